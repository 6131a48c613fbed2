/*
 * Starts the cashback redeem activity from the host context on a tap, with no extras.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import redeemCashback.RedeemCashback;

/**
 * Opens the cashback redeem screen from the small redeem card.
 */
class RedeemSmallClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    RedeemSmallClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.context.startActivity(new Intent(host.context, RedeemCashback.class));
    }
}
