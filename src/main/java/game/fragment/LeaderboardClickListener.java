/*
 * Opens the leaderboard screen for the fragment's current game. It copies the id, name, image,
 * description, link, orientation, online count and rank into the intent as they stand at click
 * time.
 */
package game.fragment;

import android.content.Intent;
import android.view.View;

import game.GameLeaderboardActivity;

import utils.AppUtils;

class LeaderboardClickListener implements View.OnClickListener {
    final LockScreenOneADGamingFragment fragment;

    LeaderboardClickListener(LockScreenOneADGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), GameLeaderboardActivity.class);
        // gameId is held as text, and parseIntSafe turns it into the int that the leaderboard
        // screen receives.
        intent.putExtra("gameId", AppUtils.parseIntSafe(fragment.gameId));
        intent.putExtra("online_user", fragment.onlineUsers);
        intent.putExtra("game_name", fragment.gameName);
        intent.putExtra("rank", fragment.rank);
        // The time slot is rebuilt from the date and time labels that setUpcomingTournament fills.
        intent.putExtra("game_time_slot", fragment.dateText.getText().toString() + " " + fragment.timeText.getText().toString());
        intent.putExtra("url", fragment.gameLink);
        intent.putExtra("landscape_mode", fragment.landscapeMode);
        intent.putExtra("game_name", fragment.gameName);
        intent.putExtra("game_image", fragment.gameLogo);
        intent.putExtra("desc", fragment.gameDesc);
        fragment.startActivity(intent);
    }
}
