/*
 * Finishes the CartActivity on click, doing the same thing as the cart's back listener.
 */
package shopping.activity;

import android.view.View;

class CartCloseListener implements View.OnClickListener {
    final CartActivity activity;

    CartCloseListener(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
