package splash;

import android.view.View;

/**
 * Closes the membership upgrade screen.
 */
class MemberShipBackListener2 implements View.OnClickListener {
    private final MemberShipUpgradeActivity activity;

    MemberShipBackListener2(MemberShipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
