/*
 * Opens RechargeDetailConfirmationActivity for the tapped history row, starting it from the
 * adapter's context.
 */
package recharge.adapter;

import android.content.Intent;
import android.view.View;

import recharge.Response.RechargeDetailConfirmationActivity;
import recharge.Response.history.RechargeItem;

class DetailClickListener implements View.OnClickListener {

    final RechargeDetailAdapter adapter;
    final RechargeItem item;


    DetailClickListener(RechargeDetailAdapter adapter, RechargeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The target screen receives the row's id under the extra key "id", so that screen must
        // read the same key.
        adapter.context.startActivity(new Intent(adapter.context, RechargeDetailConfirmationActivity.class)
                .putExtra("id", item.getId()));
    }
}
