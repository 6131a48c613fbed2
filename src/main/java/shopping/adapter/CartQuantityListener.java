/*
 * Opens the adapter's quantity dialog for the bound product, passing its id, its size and its
 * available quantity as the upper limit.
 */
package shopping.adapter;

import android.view.View;

import shopping.product.CartProduct;

class CartQuantityListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartProduct item;

    CartQuantityListener(CartAdapter adapter, CartProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.showQuantityDialog(item.getId(), item.getSize(), item.getAvailableQuantity());
    }
}
