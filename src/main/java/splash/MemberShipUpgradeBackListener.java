/*
 * Click handler that keeps the upgrade activity; any click on the view it is set on finishes that
 * activity.
 */
package splash;

import android.view.View;

/**
 * Closes the membership upgrade screen.
 */
class MemberShipUpgradeBackListener implements View.OnClickListener {
    private final MemberShipUpgradeActivity activity;

    MemberShipUpgradeBackListener(MemberShipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
