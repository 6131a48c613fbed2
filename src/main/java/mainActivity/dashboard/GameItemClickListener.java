/*
 * Starts the game detail screen for the ordering entry at the stored position. Its link, name and
 * orientation flag go under the url, game_name and landscape_mode keys.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import game.GameActivityDetails;

import mainActivity.dashboard2.AdItem;

/**
 * Plays the game of a game tile (link, name and orientation come from the ordering entry).
 */
class GameItemClickListener implements View.OnClickListener {
    final DashboardAdapter host;
    final int position;

    GameItemClickListener(DashboardAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The entry is looked up at click time, so if host.items changed since binding, whatever
        // entry now sits at this position is used.
        AdItem item = host.items.get(position);
        Intent intent = new Intent(host.context, GameActivityDetails.class);
        intent.putExtra("url", item.getLink());
        intent.putExtra("game_name", item.getName());
        intent.putExtra("landscape_mode", item.isOrientation());
        host.context.startActivity(intent);
    }
}
