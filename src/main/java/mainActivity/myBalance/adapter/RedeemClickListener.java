/*
 * Tap handler for the header's cashout text that opens RedeemCashback with no extras. It casts the
 * adapter's context to MyBalanceActivity, so the adapter must be created with that activity.
 */
package mainActivity.myBalance.adapter;

import android.content.Intent;
import android.view.View;

import mainActivity.myBalance.MyBalanceActivity;

import redeemCashback.RedeemCashback;

class RedeemClickListener implements View.OnClickListener{
    final BalanceAdapter adapter;
    RedeemClickListener(BalanceAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RedeemCashback.class);
        ((MyBalanceActivity)adapter.context).startActivity(intent);
    }
}
