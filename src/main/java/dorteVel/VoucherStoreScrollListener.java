/*
 * On downward scrolls, requests the next store voucher page from VoucherStoreListActivity once the
 * last item is visible. This happens only while hasMore is set and loadedCount is below pageSize.
 */
package dorteVel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class VoucherStoreScrollListener extends RecyclerView.OnScrollListener {

    final VoucherStoreListActivity activity;

    VoucherStoreScrollListener(VoucherStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            activity.totalCount = linearLayoutManager.getChildCount();
            activity.currentPage = linearLayoutManager.getItemCount();
            activity.loadedPages = linearLayoutManager.findFirstVisibleItemPosition();
            if (activity.hasMore) {
                // For example, 6 visible children from position 14 of 20 items gives 20 ≥ 20, so
                // the last item is on screen.
                if ((activity.totalCount + activity.loadedPages) >= activity.currentPage) {
                    if (activity.loadedCount < activity.pageSize) {
                        activity.hasMore = false;
                        // The page number is raised before the call so loadVouchers gets the new
                        // page. hasMore was cleared just before, which blocks repeat loads.
                        activity.nextPage = activity.nextPage + 1;
                        activity.loadVouchers(activity.nextPage);
                    }
                }
            }
        }
    }
}
