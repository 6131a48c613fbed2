/*
 * Fills the membership screen's five level labels from a level list response, matching each level
 * to a label by its member type; token expiry sends the user to the access token screen.
 */
package splash;

import android.widget.TextView;

import splash.response.MembershipListResponse;
import utils.AppUtils;
import utils.api.ApiCallback;

/**
 * Writes each level's name and needed members into the membership screen's level texts.
 */
class MemberShipLevelCallback extends ApiCallback<MembershipListResponse> {
    final MemberShipActivity activity;

    MemberShipLevelCallback(MemberShipActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        MembershipListResponse levels = (MembershipListResponse) response;
        if (levels == null || levels.getResponseCollection() == null) return;
        TextView[] texts = {activity.rmLevelText, activity.bronzeLevelText, activity.silverLevelText,
                activity.goldLevelText, activity.diamondLevelText};
        for (MembershipListResponse.MemberLevel level : levels.getResponseCollection()) {
            // Member types 1 to 5 map to indexes 0 to 4 in label order, so type 3 goes to
            // silverLevelText; any other type, including a missing 0, is skipped.
            int index = level.getMemberType() - 1;
            if (index >= 0 && index < texts.length) {
                // A level named Gold that needs 25 members shows as "Gold (25)".
                texts[index].setText(AppUtils.emptyIfNull(level.getName()) + " (" + level.getRequiredMembers() + ")");
            }
        }
    }

    @Override
    protected void onTokenExpired() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
