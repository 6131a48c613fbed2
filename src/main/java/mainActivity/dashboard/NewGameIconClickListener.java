/*
 * Starts the games activity straight from the host context on a tap, without first notifying the
 * host's callbacks as GameClickListener does.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import game.OneADGamingActivity;

/**
 * Opens the games screen from the games banner tile.
 */
class NewGameIconClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    NewGameIconClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.context.startActivity(new Intent(host.context, OneADGamingActivity.class));
    }
}
