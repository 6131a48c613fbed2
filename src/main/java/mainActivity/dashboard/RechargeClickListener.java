/*
 * On click, opens the recharge screen with isPostpaid false and type 1.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import recharge.Recharge;

class RechargeClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    RechargeClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.context, Recharge.class);
        // The postpaid listener uses the same type 1 with isPostpaid true, so the flag is what
        // separates the two.
        intent.putExtra("isPostpaid", false);
        intent.putExtra("type", 1);
        parent.context.startActivity(intent);
    }
}
