/*
 * Pages the order list by asking the activity for the next page when the user scrolls down to its
 * last rows.
 */
package shopping.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class MyOrderScrollListener extends RecyclerView.OnScrollListener {
    final MyOrderActivity activity;

    MyOrderScrollListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Request the next page when scrolling down reaches the end of the list
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
            // lastPage gets the visible child count, startPage the total item count and
            // loadedCount the first visible position. Example: 5 visible rows from position 15 of
            // 20 items gives 5 + 15 >= 20, so a page loads.
            activity.lastPage = linearLayoutManager.getChildCount();
            activity.startPage = linearLayoutManager.getItemCount();
            activity.loadedCount = linearLayoutManager.findFirstVisibleItemPosition();
            if (activity.hasMoreData) {
                if ((activity.lastPage + activity.loadedCount >= activity.startPage) && activity.offset < activity.pageStep) {
                    // Cleared before the request so later scroll events can't start a second load.
                    // MyOrderCallback sets it true again only when a non-empty page arrives.
                    activity.hasMoreData = false;
                    activity.currentPage = activity.currentPage + 1;
                    activity.getOrderList();
                }
            }
        }
    }
}
