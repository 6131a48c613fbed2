/*
 * Receives a pick from the game list card and starts the game detail screen with the same url,
 * game_name and landscape_mode extras the game tiles use; only link, name and the landscape flag
 * go into the intent.
 */
package mainActivity.dashboard;

import android.content.Intent;

import game.GameActivityDetails;
import game.adapter.SelectedGameAdapter;

/**
 * Plays the game picked in the game list card.
 */
class GameSelectedListener implements SelectedGameAdapter.SelectedGameListener {
    final DashboardAdapter host;

    GameSelectedListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onGameSelected(int id, String name, String link, boolean isLandscapeMode, String logo, String desc) {
        Intent intent = new Intent(host.context, GameActivityDetails.class);
        intent.putExtra("url", link);
        intent.putExtra("game_name", name);
        intent.putExtra("landscape_mode", isLandscapeMode);
        host.context.startActivity(intent);
    }
}
