/*
 * Requests the next page of the fragment's products when the nested scroll view reaches its exact
 * bottom and hasMore allows it.
 */
package shopping.productlist;

import android.support.v4.widget.NestedScrollView;

/** Loads the next page of products when the user scrolls to the bottom. */
class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
  final ProductListFragment fragment;

  ScrollLoadListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    int scrollViewHeight = v.getChildAt(0).getMeasuredHeight();
    // Bottom means scrollY equals the content height minus the viewport height; for example, 2400
    // - 800 gives 1600, and a scrollY of 1599 does not trigger a load.
    if (scrollY == (scrollViewHeight - v.getMeasuredHeight()) && fragment.hasMore) {
      // Cleared before the request so that further scroll events cannot start a second load for
      // the same page.
      fragment.hasMore = false;
      fragment.page = fragment.page + 1;
      fragment.loadProducts(fragment.categoryId, fragment.page);
    }
  }
}
