/*
 * On click, opens the DTH recharge screen from the adapter's context with no extras, whatever view
 * was clicked.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import recharge.DTHRechargeActivity;

class DthRechargeClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    DthRechargeClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context both builds the intent and starts it.
        Intent intent = new Intent(parent.context, DTHRechargeActivity.class);
        parent.context.startActivity(intent);
    }
}
