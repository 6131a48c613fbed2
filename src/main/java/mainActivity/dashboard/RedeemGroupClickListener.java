/*
 * Asks the host to resize the redeem list for the tapped group, then returns false so
 * ExpandableListView still expands or collapses the group by default.
 */
package mainActivity.dashboard;

import android.view.View;
import android.widget.ExpandableListView;

import mainActivity.holder.RedeemHolder;

/**
 * Resizes the redeem list before a group opens or closes, so the card fits its rows.
 */
class RedeemGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final DashboardAdapter host;
    final RedeemHolder holder;

    RedeemGroupClickListener(DashboardAdapter host, RedeemHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // This runs before the default toggle, so the group still has its old expanded state when
        // the host measures it.
        host.resizeExpandableList(holder.redeemLayout, parent, groupPosition);
        return false;
    }
}
