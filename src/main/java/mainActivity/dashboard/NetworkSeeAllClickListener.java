/*
 * Forwards a tap on the see-all link to the host's onMoreClick callback, as a tap on the card
 * does.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the referral network from the network card.
 */
class NetworkSeeAllClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    NetworkSeeAllClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.onMoreClick();
    }
}
