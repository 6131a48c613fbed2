/*
 * Click handler that finishes the top-winner screen, closing it without setting a result.
 */
package game;

import android.view.View;

class GameTopWinnerCloseListener implements View.OnClickListener {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerCloseListener(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
