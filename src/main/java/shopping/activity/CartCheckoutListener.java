/*
 * Starts the checkout screen from the cart and waits for a result under the cart's own
 * requestCode. It copies the cart's totals and the price item's current text into intent extras.
 */
package shopping.activity;

import android.content.Intent;
import android.view.View;

import utils.IntentKeys;

class CartCheckoutListener implements View.OnClickListener {
    final CartActivity activity;

    CartCheckoutListener(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity.context, CheckOutActivity.class);
        // Grand total and subtotal are sent as strings through String.valueOf. Cashback and
        // delivery totals keep their own field types, so the reader must fetch each key with the
        // matching getter.
        intent.putExtra(IntentKeys.grandTotal, String.valueOf(this.activity.grandTotal));
        intent.putExtra(IntentKeys.subtotal, String.valueOf(this.activity.subtotal));
        intent.putExtra(IntentKeys.cashbackTotal, this.activity.cashbackTotal);
        intent.putExtra(IntentKeys.deliveryTotal, this.activity.deliveryTotal);
        intent.putExtra(IntentKeys.voucherText, this.activity.binding.priceItem.getText().toString());
        this.activity.startActivityForResult(intent, this.activity.requestCode);
    }
}
