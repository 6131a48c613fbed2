/*
 * Forwards a tap on one trading-product page to the ShopPagerAdapter's listener, using the
 * position stored at construction.
 */
package mainActivity.dashboard;

import android.view.View;

import shopping.orders.ProductListResponse;

/**
 * Passes the tapped pager product's title, id as text, size and cashback to the pager's listener.
 */
class ShopPagerClickListener implements View.OnClickListener {
    final ShopPagerAdapter adapter;
    final int position;

    ShopPagerClickListener(ShopPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The product is fetched at tap time, so it reflects the adapter's list as it is then.
        ProductListResponse.Product item = adapter.items.get(position);
        // The id and cashback become text, so a null cashback arrives as the string null.
        adapter.listener.onItemSelected(item.getTitle(), "" + item.getId(), item.getSize(), "" + item.getOneAdCashback());
    }
}
