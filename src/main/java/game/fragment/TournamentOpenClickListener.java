/*
 * Opens the top-winner screen for the fragment's current game when play is tapped. It passes the
 * link, orientation flag, name, image and description as they stand at click time.
 */
package game.fragment;

import android.content.Intent;
import android.view.View;

import game.GameTopWinnerLisActivity;

class TournamentOpenClickListener implements View.OnClickListener {
    final LockScreenOneADGamingFragment fragment;

    TournamentOpenClickListener(LockScreenOneADGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), GameTopWinnerLisActivity.class);
        intent.putExtra("url", fragment.gameLink);
        intent.putExtra("landscape_mode", fragment.landscapeMode);
        // Unlike the leaderboard intent, the id is sent as the raw string.
        intent.putExtra("id", fragment.gameId);
        intent.putExtra("game_name", fragment.gameName);
        intent.putExtra("game_image", fragment.gameLogo);
        intent.putExtra("desc", fragment.gameDesc);
        fragment.startActivity(intent);
    }
}
