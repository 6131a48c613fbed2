/*
 * Forwards a tap on an UnselectedGameAdapter row to that adapter's GameSelectListener, passing the
 * game read from the adapter's list at the position captured when this listener was built.
 */
package game.adapter;

import android.view.View;

import game.GameInfo;

import utils.AppUtils;

class GameClickListener implements View.OnClickListener{
    final int position;
    final UnselectedGameAdapter adapter;

    GameClickListener(UnselectedGameAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The id is passed through AppUtils.parseIntSafe because the listener takes an int.
        adapter.listener.onGameSelected(AppUtils.parseIntSafe(adapter.games.get(position).getId()),
                adapter.games.get(position).getName(),
                adapter.games.get(position).getGameLink(),
                adapter.games.get(position).isLandscapeMode(),
                adapter.games.get(position).getLogoLink(),
                adapter.games.get(position).getDesc());
    }
}
