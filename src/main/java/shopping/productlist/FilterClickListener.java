/*
 * On a tap, passes the fragment's category id, sub-category name and default price bounds to the
 * host activity's onFilterSelected, read from the fragment at click time.
 */
package shopping.productlist;

import android.view.View;

/** Handles clicks on the filter button. */
final class FilterClickListener implements View.OnClickListener {
  final ProductListFragment fragment;

  FilterClickListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.callbacks.onFilterSelected(
        fragment.categoryId,
        fragment.subCategoryName,
        fragment.defaultMinPrice,
        fragment.defaultMaxPrice);
  }
}
