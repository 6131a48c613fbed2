/*
 * Click listener that ends the landscape winner screen with a result.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns RESULT_OK with an empty intent and closes the landscape screen.
 */
class GameWinnerLandscapeResultListener implements View.OnClickListener {
    final GameWinnerCongratulationActivityLandscape activity;

    GameWinnerLandscapeResultListener(GameWinnerCongratulationActivityLandscape activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish, so the caller's onActivityResult receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
