/*
 * Opens OneADGamingActivity with no extras, unlike GameClickListener, which passes a game id. It
 * then reports the tap to host.itemListener.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import game.OneADGamingActivity;

class GameLaunchClickListener implements View.OnClickListener {
    final LockScreenAdapter host;

    GameLaunchClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent game = new Intent(host.context, OneADGamingActivity.class);
        host.context.startActivity(game);
        host.itemListener.onHoroscopeClick("", "", "");
    }
}
