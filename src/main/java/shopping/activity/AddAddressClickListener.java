/*
 * Opens AddAddressActivity from the checkout screen for a result under request code 100. It hands
 * over the activity's current selectedAddress as the "address" parcelable extra, so the form can
 * start from that address.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import shopping.AddAddressActivity;

class AddAddressClickListener implements View.OnClickListener {
    final CheckOutActivity activity;

    AddAddressClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, AddAddressActivity.class);
        final Bundle extras = new Bundle();
        extras.putParcelable("address", this.activity.selectedAddress);
        intent.putExtras(extras);
        this.activity.startActivityForResult(intent, 100);
    }
}
