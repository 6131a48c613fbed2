/*
 * Forwards a tap on one category product to the listener of the ShopRecyclerAdapter it was built
 * with. It uses the product captured at construction, not a position looked up at tap time.
 */
package mainActivity.dashboard;

import android.view.View;

import shopping.category.CategoryProductsResponse;

/**
 * Passes the bound product's title, id as text, size and cashback to the shop adapter's listener.
 */
class ShopItemClickListener implements View.OnClickListener {
    final ShopRecyclerAdapter adapter;
    final CategoryProductsResponse.ProductSummary item;

    ShopItemClickListener(ShopRecyclerAdapter adapter, CategoryProductsResponse.ProductSummary item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Cashback is passed exactly as getOneAdCashback returns it, with no conversion to text.
        adapter.listener.onItemSelected(item.getTitle(), "" + item.getId(), item.getSize(), item.getOneAdCashback());
    }
}
