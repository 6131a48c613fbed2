/*
 * Tap handler for the referral card layout that asks its adapter to share the referral invitation.
 */
package mainActivity.myBalance.adapter;

import android.view.View;

class InviteClickListener implements View.OnClickListener{
    final BalanceAdapter adapter;
    InviteClickListener(BalanceAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.shareReferral();
    }
}
