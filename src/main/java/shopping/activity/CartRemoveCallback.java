/*
 * Dialog callback tied to one cart item, which it identifies by item id and key.
 */
package shopping.activity;

import app.db.AdDatabaseHelper;
import utils.AppUtils;

class CartRemoveCallback implements AppUtils.DialogCallback {
    final CartActivity activity;
    final String itemId;
    final String itemKey;

    CartRemoveCallback(final CartActivity activity, final String itemId, final String itemKey) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemKey = itemKey;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // The cancel branch deletes the item from the local database and then reloads the cart, so
        // the shown list drops it; confirm does nothing.
        new AdDatabaseHelper(this.activity).deleteCartItem(this.itemId, this.itemKey);
        this.activity.getCartData();
    }
}
