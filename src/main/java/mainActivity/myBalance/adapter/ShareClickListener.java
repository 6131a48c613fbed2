/*
 * Tap handler for the referral card's share text that makes the same shareReferral call as
 * InviteClickListener.
 */
package mainActivity.myBalance.adapter;

import android.view.View;

class ShareClickListener implements View.OnClickListener{
    final BalanceAdapter adapter;
    ShareClickListener(BalanceAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.shareReferral();
    }
}
