/*
 * Watches the business list as it scrolls and asks the activity for the next page once the user
 * reaches the bottom.
 */
package telsatra.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Paging: when the last row shows and no page is loading, asks for the next page of the same
 * query (with or without the category).
 */
class LocalBusinessScrollListener extends RecyclerView.OnScrollListener {

    private final LocalBusinessListing activity;

    LocalBusinessScrollListener(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        activity.totalItemCount = manager.getItemCount();
        // A page is requested only when more data is expected, the loading view is hidden and the
        // last row shows; with 20 rows, that is position 19 being visible.
        if (activity.hasMoreData && activity.loadingLayout.getVisibility() != View.VISIBLE
                && manager.findLastVisibleItemPosition() == activity.totalItemCount - 1) {
            activity.currentPage++;
            // A positive categoryId selects the category query, and 0 or below selects the plain
            // one.
            if (activity.categoryId > 0)
                activity.getDataForCat();
            else
                activity.getData();
        }
    }
}
