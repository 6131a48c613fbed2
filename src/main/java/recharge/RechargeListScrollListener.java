package recharge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Pages the recharge history as the user scrolls.
 */
class RechargeListScrollListener extends RecyclerView.OnScrollListener {
    final RechargeListActivtiy activity;

    RechargeListScrollListener(RechargeListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getItemCount();
        int lastVisibleitemPosition = layoutManager.findLastVisibleItemPosition();
        if (!activity.isLoading) {
            // load the next page once the last item is shown and every page so far was full (10 items each)
            if (lastVisibleitemPosition == visibleItemCount - 1 && visibleItemCount >= activity.currentPage * 10) {
                // The page is advanced before the request, and the callback clears isLoading when
                // it ends (and takes the page back if the request failed).
                activity.currentPage += 1;
                activity.getDataFromServer();
            }
        }
    }
}
