package game;

import android.view.View;

/**
 * Finishes the game history screen when clicked.
 */
class FinishClickListener implements View.OnClickListener {

    /**
     * Screen that this listener closes.
     */
    final GameHistoryActivity activity;

    FinishClickListener(GameHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
