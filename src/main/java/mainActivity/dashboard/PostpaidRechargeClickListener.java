/*
 * On click, opens the recharge selection screen with isPostpaid true and type 1.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import recharge.SelectRecharge;

class PostpaidRechargeClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    PostpaidRechargeClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent navigateNext = new Intent(parent.context, SelectRecharge.class);
        // RechargeClickListener sends the same type 1 but with isPostpaid false and to a different
        // screen, so these two extras tell the flows apart.
        navigateNext.putExtra("isPostpaid", true);
        navigateNext.putExtra("type", 1);
        parent.context.startActivity(navigateNext);
    }
}
