/*
 * Click handler on the leaderboard that either opens the game or returns to the caller, depending
 * on whether the launching intent carried a url extra.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class GameLeaderboardDetailsListener implements View.OnClickListener {
    final GameLeaderboardActivity activity;
    final Intent intent;

    GameLeaderboardDetailsListener(GameLeaderboardActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        if (intent != null && intent.getStringExtra("url") != null) {
            // This local shadows the field, so the source values are read through this.intent.
            Intent intent = new Intent(activity, GameActivityDetails.class);
            intent.putExtra("url", this.intent.getStringExtra("url"));
            // landscape_mode falls back to false when the launching intent lacks it.
            intent.putExtra("landscape_mode", this.intent.getBooleanExtra("landscape_mode", false));
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Without a url, RESULT_OK goes back to a caller that opened this screen for a result,
            // such as the winner screen with request code 100.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
