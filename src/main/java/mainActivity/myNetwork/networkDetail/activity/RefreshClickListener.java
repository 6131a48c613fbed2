package mainActivity.myNetwork.networkDetail.activity;

import android.view.View;

import utils.AppUtils;

/**
 * Shares the referral link when clicked.
 */
class RefreshClickListener implements View.OnClickListener {
    final NetworkActivity activity;

    RefreshClickListener(NetworkActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares the referral link.
     *
     * @param view View class.
     */
    @Override
    public void onClick(View view) {
        // Despite the class name, the click shares the referral link and reloads nothing.
        AppUtils.shareReferralLink(activity);
    }
}
