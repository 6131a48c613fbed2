/*
 * Handles a tap on an order product's return button by passing that product's id to the adapter's
 * listener. If the adapter has no listener, it does nothing.
 */
package shopping.adapter;

import android.view.View;

import shopping.orders.OrderDetailsResponse.OrderProduct;

class ProductClickListener implements View.OnClickListener {

    final ProductOrderAdapter adapter;
    final OrderProduct product;

    ProductClickListener(ProductOrderAdapter adapter, OrderProduct product) {

        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {

            adapter.listener.onOrderSelected(product.getId());
        }

    }
}
