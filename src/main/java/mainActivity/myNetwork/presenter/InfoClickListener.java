/*
 * Starts sharing of the user's referral link through AppUtils when the referral label is tapped,
 * passing the network screen in as the context.
 */
package mainActivity.myNetwork.presenter;

import android.view.View;

import mainActivity.myNetwork.MyNetworkActivity;

import utils.AppUtils;

class InfoClickListener implements View.OnClickListener {
    final NetworkLinePresenter presenter;
    final MyNetworkActivity activity;

    InfoClickListener(NetworkLinePresenter presenter, MyNetworkActivity myNetworkActivity) {
        this.presenter = presenter;
        this.activity = myNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareReferralLink(this.activity);
    }
}
