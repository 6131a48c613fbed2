/*
 * Click handler that keeps the upgrade activity; every click calls shareReferral on it, and the
 * class holds no state of its own.
 */
package splash;

import android.view.View;

/**
 * "Add members" on the upgrade screen: shares the referral link.
 */
class MemberShipUpgradeClickListener implements View.OnClickListener {
    private final MemberShipUpgradeActivity activity;

    MemberShipUpgradeClickListener(MemberShipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareReferral();
    }
}
