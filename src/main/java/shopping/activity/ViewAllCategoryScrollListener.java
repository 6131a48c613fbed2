/*
 * Loads the next product page when the nested scroll view reaches its bottom.
 */
package shopping.activity;

import android.support.v4.widget.NestedScrollView;

class ViewAllCategoryScrollListener implements NestedScrollView.OnScrollChangeListener {
    final EMartViewAllCategory category;

    ViewAllCategoryScrollListener(EMartViewAllCategory category) {
        this.category = category;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once scrolled to the bottom
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {

            if (category.hasMore) {
                // Cleared before loading so repeated bottom events don't start duplicate requests.
                category.hasMore = false;
                category.currentPage = category.currentPage + 1;
                category.loadProducts(category.currentPage);
            }

        }
    }
}
