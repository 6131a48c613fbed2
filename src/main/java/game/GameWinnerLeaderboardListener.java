/*
 * Click handler that opens GameLeaderboardActivity for a result, passing the online user count,
 * game id, game name, rank and the displayed time slot.
 */
package game;

import android.content.Intent;
import android.view.View;

class GameWinnerLeaderboardListener implements View.OnClickListener {
    final GameWinnerCongratulationActivity activity;

    GameWinnerLeaderboardListener(GameWinnerCongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GameLeaderboardActivity.class);
        intent.putExtra("online_user", activity.usersPlayingText);
        intent.putExtra("gameId", activity.gameId);
        intent.putExtra("game_name", activity.gameName);
        intent.putExtra("rank", activity.rankText);
        intent.putExtra("game_time_slot", activity.gameDateView.getText().toString());
        // Request code 100 marks this launch when the leaderboard's result comes back.
        activity.startActivityForResult(intent, 100);
    }
}
