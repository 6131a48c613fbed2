/*
 * Forwards a tap on the network card to the host's onMoreClick callback, the same one the see-all
 * link uses.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the referral network when the network card itself is tapped.
 */
class NetworkLayoutClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    NetworkLayoutClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.onMoreClick();
    }
}
