/*
 * Asks MyVoucherActivity for the next voucher page when the user scrolls down to the end of the
 * list.
 */
package dorteVel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class VoucherScrollListener extends RecyclerView.OnScrollListener {

    final MyVoucherActivity activity;

    VoucherScrollListener(MyVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            activity.pageCount = linearLayoutManager.getChildCount();
            activity.currentPage = linearLayoutManager.getItemCount();
            activity.loadedCount = linearLayoutManager.findFirstVisibleItemPosition();
            if (activity.hasMore) {
                // The end is reached when the visible rows plus the first visible index reach the
                // item count. For example, 5 rows shown from index 15 of 20 items gives 20 ≥ 20.
                if ((activity.pageCount + activity.loadedCount) >= activity.currentPage) {
                    if (activity.previousPage < activity.nextPage) {
                        // hasMore is cleared before loading so that further scroll events send no
                        // duplicate request until a response handler sets it again.
                        activity.hasMore = false;
                        activity.pageNo++;
                        activity.loadVouchers();
                    }
                }
            }
        }
    }
}
