/*
 * Finishes the checkout screen when its close control is clicked, without setting any result.
 */
package shopping.activity;

import android.view.View;

class CheckoutCloseListener implements View.OnClickListener {
    final CheckOutActivity activity;

    CheckoutCloseListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
