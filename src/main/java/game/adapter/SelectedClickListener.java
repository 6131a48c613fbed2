/*
 * Forwards a tap on a SelectedGameAdapter row to that adapter's SelectedGameListener, passing the
 * game's parsed id, name, link, landscape flag, logo link and description.
 */
package game.adapter;

import android.view.View;

import game.GameInfo;

import utils.AppUtils;

class SelectedClickListener implements View.OnClickListener{
    final int position;
    final SelectedGameAdapter adapter;

    SelectedClickListener(SelectedGameAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at bind time, so the game read is whatever sits at that index when
        // the tap happens.
        adapter.listener.onGameSelected(AppUtils.parseIntSafe(adapter.games.get(position).getId()),
                adapter.games.get(position).getName(),
                adapter.games.get(position).getGameLink(),
                adapter.games.get(position).isLandscapeMode(),
                adapter.games.get(position).getLogoLink(),
                adapter.games.get(position).getDesc());
    }
}
