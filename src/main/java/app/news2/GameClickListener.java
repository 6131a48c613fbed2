/*
 * Opens OneADGamingActivity for one ad's game. It puts the game id of the host.items entry at the
 * construction-time position under the "id" extra, then reports the tap with empty strings.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import game.OneADGamingActivity;

class GameClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final int position;
    GameClickListener(LockScreenAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent game=new Intent(host.context, OneADGamingActivity.class);
        // Passes the game id of the tapped ad.
        game.putExtra("id",host.items.get(position).getIdGame());
        host.context.startActivity(game);
        host.itemListener.onHoroscopeClick("","","");
    }
}
