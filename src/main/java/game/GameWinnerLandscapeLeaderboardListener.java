/*
 * Builds the leaderboard intent from fields of the landscape winner screen, read at the moment of
 * the click.
 */
package game;

import android.content.Intent;
import android.view.View;

/**
 * Opens the leaderboard for this game with request code 100.
 */
class GameWinnerLandscapeLeaderboardListener implements View.OnClickListener {
    final GameWinnerCongratulationActivityLandscape activity;

    GameWinnerLandscapeLeaderboardListener(GameWinnerCongratulationActivityLandscape activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GameLeaderboardActivity.class);
        intent.putExtra("online_user", activity.usersPlayingText);
        intent.putExtra("gameId", activity.gameId);
        intent.putExtra("game_name", activity.gameName);
        intent.putExtra("rank", activity.rankText);
        // The time slot comes from the view's current text, so it matches what the screen shows.
        intent.putExtra("game_time_slot", activity.gameDateView.getText().toString());
        // Request code 100 lets the winner screen's result handling tell this return apart from
        // others.
        activity.startActivityForResult(intent, 100);
    }
}
