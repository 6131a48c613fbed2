/*
 * Click handler that keeps its activity and passes it to AppUtils.shareReferralLink on every tap.
 */
package splash;

import android.view.View;

import utils.AppUtils;

class MemberShipInviteListener implements View.OnClickListener {

    private final MemberShipActivity activity;

    MemberShipInviteListener(MemberShipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareReferralLink(activity);
    }
}
