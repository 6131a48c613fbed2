/*
 * On a tap, calls the host activity's onSortSelected, which takes no arguments, so no fragment
 * state is read here.
 */
package shopping.productlist;

import android.view.View;

/** Handles clicks on the sort button. */
final class SortClickListener implements View.OnClickListener {
  private final ProductListFragment fragment;

  SortClickListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.callbacks.onSortSelected();
  }
}
