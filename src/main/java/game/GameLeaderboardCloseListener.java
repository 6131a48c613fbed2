/*
 * Click handler that closes the leaderboard screen by finishing its activity, without setting a
 * result.
 */
package game;

import android.view.View;

class GameLeaderboardCloseListener implements View.OnClickListener {
    final GameLeaderboardActivity activity;

    GameLeaderboardCloseListener(GameLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
