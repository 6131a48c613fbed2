/*
 * Opens the product detail screen for a tapped grid item, passing its title, numeric id, size id
 * and cashback value as intent extras.
 */
package shopping.productlist;

import android.content.Intent;

import mainActivity.dashboard.ShopRecyclerAdapter;

import shopping.ShoppingDetailActivity;

/** Launches {@link ShoppingDetailActivity} when a product is tapped. */
class ProductClickListener implements ShopRecyclerAdapter.ShopItemSelectedListener {

  private final ProductListFragment fragment;

  ProductClickListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(
      String title, String productId, int sizeId, String oneadCashback) {
    // Returns early once the fragment is detached, because getActivity is then null and the launch
    // below would fail.
    if (fragment.getActivity() == null) {
      return;
    }

    Intent intent = new Intent(fragment.context, ShoppingDetailActivity.class);
    intent.putExtra("title", title);
    // The id is sent as an int; a non-numeric productId throws NumberFormatException here.
    intent.putExtra("id", Integer.parseInt(productId));
    intent.putExtra("sizeId", sizeId);
    intent.putExtra("oneadCashback", oneadCashback);
    // Started through the activity with request code 11, so the result goes to the activity's
    // onActivityResult, not to this fragment's.
    fragment.getActivity().startActivityForResult(intent, 11);
  }
}
