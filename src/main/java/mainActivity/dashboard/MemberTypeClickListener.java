package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import splash.MemberShipUpgradeActivity;

/**
 * Opens the membership upgrade screen for the user's member type from the member badge (shown only
 * with a balance response).
 */
class MemberTypeClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    MemberTypeClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.context.startActivity(new Intent(host.context, MemberShipUpgradeActivity.class)
                .putExtra("MemberType", host.balanceResponse.getResponse().getMemberType()));
    }
}
