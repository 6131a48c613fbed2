/*
 * On click, opens the recharge screen with type 4.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import recharge.Recharge;

class RechargeTypeFourClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    RechargeTypeFourClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.context, Recharge.class);
        // Unlike RechargeClickListener, this puts no isPostpaid extra on the intent.
        intent.putExtra("type", 4);
        parent.context.startActivity(intent);
    }
}
