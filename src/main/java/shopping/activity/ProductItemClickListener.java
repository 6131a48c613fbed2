/*
 * Opens the product detail screen when a search result is picked, passing title, numeric id,
 * variant id and cashback text as extras, with request code 11.
 */
package shopping.activity;

import android.content.Intent;

import mainActivity.dashboard.ShopRecyclerAdapter;
import shopping.ShoppingDetailActivity;

class ProductItemClickListener implements ShopRecyclerAdapter.ShopItemSelectedListener {
    final ProductSearchListActivity activity;

    ProductItemClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String title, String id, int varientId, String cashbackCount) {
        Intent intent = new Intent(activity, ShoppingDetailActivity.class);
        intent.putExtra("title", title);
        // Integer.parseInt throws NumberFormatException if id is not a whole number.
        intent.putExtra("id", Integer.parseInt(id));
        intent.putExtra("sizeId", varientId);
        intent.putExtra("oneadCashback", cashbackCount);
        activity.startActivityForResult(intent, 11);
    }
}
