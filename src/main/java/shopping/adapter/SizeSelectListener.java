/*
 * Applies a choice from the cart quantity dialog. It stores index + 1 as selectedQuantity, closes
 * the dialog, writes that quantity to the local cart for productId and productName (which carries
 * the size), then calls onCartChanged. For example, index 2 stores "3".
 */
package shopping.adapter;

import android.view.View;

import app.db.AdDatabaseHelper;

class SizeSelectListener implements View.OnClickListener {
    final CartAdapter adapter;
    final int index;
    final String productId;
    final String productName;

    SizeSelectListener(CartAdapter adapter, int index, String productId, String productName) {
        this.adapter = adapter;
        this.index = index;
        this.productId = productId;
        this.productName = productName;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedQuantity = index + 1 + "";
        // Closed before the database write, so the dialog is gone even while the cart refreshes.
        adapter.quantityDialog.dismiss();
        AdDatabaseHelper adDatabaseHelper = new AdDatabaseHelper(adapter.context);
        adDatabaseHelper.updateCartQuantity(productId, productName, adapter.selectedQuantity + "");
        adapter.listener.onCartChanged();
    }
}
