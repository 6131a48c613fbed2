/*
 * Reports a tap on a cart product's name to the CartActionListener with the name, the id, the size
 * id (passed as cartid) and the cashback.
 */
package shopping.adapter;

import android.view.View;

import shopping.product.CartProduct;

class CartItemClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartProduct item;

    CartItemClickListener(CartAdapter adapter, CartProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(item.getName(), item.getId(), item.getSizeID(), item.getOneadcashback());
    }
}
