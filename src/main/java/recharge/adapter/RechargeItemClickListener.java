/*
 * Passes the tapped recent-recharge item to the adapter's OnRechargeItemClickListener, doing
 * nothing when that listener is null.
 */
package recharge.adapter;

import android.view.View;

import recharge.Response.model.RechargeItem;

class RechargeItemClickListener implements View.OnClickListener {

    final RecentRechargeAdapter adapter;
    /**
     * Holds the bound item rather than a position, so the callback receives that exact object.
     */
    final RechargeItem item;

    RechargeItemClickListener(RecentRechargeAdapter adapter, RechargeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRechargeItemClick(item);
        }
    }
}
