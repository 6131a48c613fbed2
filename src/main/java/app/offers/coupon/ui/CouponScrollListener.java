/*
 * Loads the next page once the list is scrolled to its last entry, choosing filter or search
 * paging by the presenter's resetLoad flag.
 */
package app.offers.coupon.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class CouponScrollListener extends RecyclerView.OnScrollListener {

    final CategoryDetailsPresenter owner;

    CouponScrollListener(CategoryDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) owner.binding.categoryDetailsRecyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // True when the last entry, banners included, is on screen.
        boolean endHasBeenReached = lastVisible == totalItemCount - 1;

        // For example, with 14 entries and the last one visible, a page is requested only if
        // hasMore is set and no request is pending; lists of fewer than 10 entries never page.
        if ( endHasBeenReached && totalItemCount >= 10 && owner.hasMore && owner.loaded) {
            owner.page++;

            if ( owner.resetLoad ) {
                owner.loadingMore = true;
                owner.loadFilteredPage(owner.page);
            } else if ( owner.response != null && owner.response.getResponseCollection() != null && owner.response.getResponseCollection().size() > 0 ) {
                // A tab's tag takes priority over the screen's category id.
                if (owner.selectedTag != null && !owner.selectedTag.isEmpty()) {
                    owner.searchCoupons(owner.selectedTag, owner.page);
                } else {
                    owner.searchCoupons(owner.categoryId, owner.page);
                }
            }
            if (owner.loaded) {
                // No request was started, so stay on the current page.
                owner.page--;
            }


        }
    }
}
