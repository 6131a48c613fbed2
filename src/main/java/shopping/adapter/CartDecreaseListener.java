/*
 * Asks the adapter's CartActionListener to remove the bound product, given by its id and size.
 * CartRemoveListener makes the same call.
 */
package shopping.adapter;

import android.view.View;

import shopping.product.CartProduct;

class CartDecreaseListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartProduct item;

    CartDecreaseListener(CartAdapter adapter, CartProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRemoveItem(item.getId(), item.getSize());
    }
}
