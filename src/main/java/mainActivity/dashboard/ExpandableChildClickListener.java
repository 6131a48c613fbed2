/*
 * Routes taps on expandable menu children to the dashboard adapter's listener. In the first group,
 * fixed positions map to redeem, voucher and withdraw actions. In the second group, a tap
 * withdraws by the name of the chosen option.
 */
package mainActivity.dashboard;

import android.view.View;
import android.widget.ExpandableListView;

class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    final DashboardAdapter host;

    ExpandableChildClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // With no listener set, the tap is ignored.
        if (null == host.listener)
            return false;

        if (groupPosition == 0) {
            if (childPosition == 0) {
                host.listener.onRedeemSelected(null);
            } else if (childPosition == 1) {
                host.listener.onVoucherSelected();
            } else if (childPosition == 2) {
                host.listener.onWithdrawSelected(true, "0");
            }
        } else if (groupPosition == 1) {
            // childPosition indexes withdrawOptions directly, so that list must follow the same
            // order as the second group's children.
            host.listener.onWithdrawSelected(false, host.withdrawOptions.get(childPosition).getName());
        }
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}
