/*
 * Loads the next page of search results when the outer scroll view reaches its bottom, using
 * firstLoad as a gate.
 */
package shopping.activity;

import android.support.v4.widget.NestedScrollView;

class ProductScrollListener implements NestedScrollView.OnScrollChangeListener {
    final ProductSearchListActivity activity;

    ProductScrollListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals content height minus viewport height, e.g.
        // 3000 and 1200 fire at 1800; firstLoad is cleared first so later scroll events start no
        // second load before the callback sets it again.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            if (activity.firstLoad) {
                activity.firstLoad = false;
                activity.currentPage++;
                activity.loadProducts(activity.subCategoryId, activity.currentPage);
            }
        }
    }
}
