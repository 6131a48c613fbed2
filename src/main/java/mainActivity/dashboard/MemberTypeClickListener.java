/*
 * Reads the member type from the host's balance response at tap time. It opens the upgrade screen
 * with that type as "MemberType" only for bronze and diamond members; for any other type the tap
 * does nothing.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import splash.MemberShipUpgradeActivity;
import utils.IntentKeys;

/**
 * Opens the membership upgrade screen for a bronze or diamond member's type from the member badge
 * (shown only with a balance response); other types have no upgrade there.
 */
class MemberTypeClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    MemberTypeClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // host.balanceResponse and its response must both be non-null when the badge is tapped.
        int memberType = host.balanceResponse.getResponse().getMemberType();
        if (memberType == IntentKeys.BRONZE_MEMBER || memberType == IntentKeys.DIAMOND_MEMBER) {
            host.context.startActivity(new Intent(host.context, MemberShipUpgradeActivity.class)
                    .putExtra("MemberType", memberType));
        }
    }
}
