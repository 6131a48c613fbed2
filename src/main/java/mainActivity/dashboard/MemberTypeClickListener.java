package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import splash.MemberShipUpgradeActivity;

/**
 * Opens the membership upgrade screen from the member badge.
 */
class MemberTypeClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    MemberTypeClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.context.startActivity(new Intent(host.context, MemberShipUpgradeActivity.class));
    }
}
