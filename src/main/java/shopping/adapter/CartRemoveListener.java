/*
 * Forwards a tap on a cart row's delete area to the CartActionListener as onRemoveItem, with the
 * product id and size.
 */
package shopping.adapter;

import android.view.View;

import shopping.product.CartProduct;

class CartRemoveListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartProduct item;

    CartRemoveListener(CartAdapter adapter, CartProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRemoveItem(item.getId(), item.getSize());
    }
}
