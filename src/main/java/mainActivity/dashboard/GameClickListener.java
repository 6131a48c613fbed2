/*
 * Notifies the host's onGameClick callback and then starts the games activity from the host
 * context, so the callback always fires first.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import game.OneADGamingActivity;

/**
 * Opens the games screen; the controller refreshes the dashboard on return.
 */
class GameClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    GameClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.onGameClick();
        host.context.startActivity(new Intent(host.context, OneADGamingActivity.class));
    }
}
