/*
 * Prepares a fresh first load when a tab is chosen: it marks the next result as a first load,
 * hides the empty view and resets paging. Tab 0 uses startPage 1, tab 1 uses 4 and any other tab
 * uses 3. startPage is the argument that the pagination and search code pass to
 * loadNetworkDetails.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

/**
 * Resets the list when another tab is chosen.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final NetworkActivity activity;

    TabSelectedListener(NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Clears the list and search text and selects the page type of the tab.
     *
     * @param tab TabLayout class.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.hideKeyboard();
        // With showMainLoader set, NetworkCallback treats the next failure as a first load and
        // shows the empty view.
        activity.showMainLoader=true;
        activity.noDataLayout.setVisibility(View.GONE);
        if (tab.getPosition() == 0) {
            activity.pageNo = 1;
            activity.startPage = 1;
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter!=null)activity.adapter.notifyDataSetChanged();
            activity.searchEdit.setText("");
            // Resetting pendingCount to 0 lets PaginationScrollListener fire again for the new
            // list, since it only loads when the last visible position exceeds this value.
            activity.pendingCount=0;
        } else if (tab.getPosition() == 1) {
            activity.pageNo = 1;
            activity.startPage = 4;
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter!=null)    activity.adapter.notifyDataSetChanged();

            activity.searchEdit.setText("");
            activity.pendingCount=0;
        } else {
            activity.pageNo = 1;
            activity.startPage = 3;
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter!=null)   activity.adapter.notifyDataSetChanged();

            activity.searchEdit.setText("");
            activity.pendingCount=0;
        }
    }

}
