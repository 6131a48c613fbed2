/*
 * Closes the cart screen when its back control is clicked, by finishing the CartActivity it was
 * given.
 */
package shopping.activity;

import android.view.View;

class CartBackListener implements View.OnClickListener {
    final CartActivity activity;

    CartBackListener(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
