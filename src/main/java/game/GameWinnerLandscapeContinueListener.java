/*
 * Click listener with no state of its own that passes the click to the landscape winner screen's
 * finishWithResult.
 */
package game;

import android.view.View;

/**
 * Delegates to finishWithResult.
 */
class GameWinnerLandscapeContinueListener implements View.OnClickListener {
    final GameWinnerCongratulationActivityLandscape activity;

    GameWinnerLandscapeContinueListener(GameWinnerCongratulationActivityLandscape activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}
