package mainActivity.myNetwork.networkDetail.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import utils.AppUtils;

/**
 * Shows the date of the first visible item and loads the next page at the end of the list.
 */
class PaginationScrollListener extends RecyclerView.OnScrollListener {
    final NetworkActivity activity;

    PaginationScrollListener(NetworkActivity activity) {
        this.activity = activity;
    }


    /**
     * Updates the date header and loads more items when the last one is visible.
     *
     * @param recyclerView recyclerview class.
     * @param dx horizontal scroll amount.
     * @param dy vertical scroll amount.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
        int totalItems = linearLayoutManager.getItemCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        // The view type decides the header text: type 1 shows the stored date raw, other types
        // show it through the relative date formatter.
        int itemType = activity.adapter.getItemViewType(firstVisibleItem);

        if (firstVisibleItem != RecyclerView.NO_POSITION && !activity.items.isEmpty()) {
            if (itemType == 1) {
                activity.dayText.setText(activity.items.get(firstVisibleItem).getDate());
            } else {
                activity.dayText.setText(AppUtils.formatRelativeDate(activity.items.get(firstVisibleItem).getDate(), activity));
            }
        }

        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // A next page is requested only when the last row is visible, the list has at least 10
        // rows, no request is waiting, and this row count was not reached before.
        if (activity.pendingCount<lastVisibleItem&&lastVisibleItem == totalItems - 1&&totalItems>=10&&activity.isLoading) {

            activity.showMainLoader=false;
            activity.pageNo = activity.pageNo + 1;
            activity.pendingRefresh =true;
            activity.loadMoreProgress.setVisibility(View.VISIBLE);
            activity.loadNetworkDetails(activity.startPage);
            // Remembering the last row means the same end position cannot trigger a second load
            // for the same page.
            activity.pendingCount=lastVisibleItem;

        }
    }

}
