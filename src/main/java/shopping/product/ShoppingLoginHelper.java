/*
 * Keeps the CartBinding and Activity passed to its constructor in private fields and has no other
 * members.
 */
package shopping.product;

import android.app.Activity;

import add_more.Login.binding.CartBinding;

public class ShoppingLoginHelper {

    private CartBinding loginHelper;
    private Activity activity;

    public ShoppingLoginHelper(CartBinding loginHelper, Activity activity) {
        this.loginHelper = loginHelper;
        this.activity = activity;
    }
}
