/*
 * Finds the level whose member type equals the activity's memberType and writes how many active
 * members are still missing into requiredMemberText; if no level matches, the text is left as it
 * was.
 */
package splash;

import com.application.onead.R;

import splash.response.MembershipListResponse;
import utils.AppUtils;
import utils.api.ApiCallback;

/**
 * Tells the user how many more active members the wanted level needs.
 */
class MemberShipUpgradeCallback extends ApiCallback<MembershipListResponse> {
    final MemberShipUpgradeActivity activity;

    MemberShipUpgradeCallback(MemberShipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        MembershipListResponse levels = (MembershipListResponse) response;
        if (levels == null || levels.getResponseCollection() == null) return;
        for (MembershipListResponse.MemberLevel level : levels.getResponseCollection()) {
            if (level.getMemberType() == activity.memberType) {
                // Clamped at zero: 10 required with 3 active shows 7, while 10 required with 14
                // active shows 0 instead of -4.
                int needed = Math.max(0, level.getRequiredMembers() - activity.activeUser);
                activity.requiredMemberText.setText(activity.getString(R.string.members_needed, needed));
            }
        }
    }

    @Override
    protected void onTokenExpired() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
