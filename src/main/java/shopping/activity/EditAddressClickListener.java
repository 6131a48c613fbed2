/*
 * Opens AddAddressActivity to edit the checkout screen's selectedAddress, passed as the "address"
 * parcelable. It uses the same request code 100 as the add listener, so the two results cannot be
 * told apart by code.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import shopping.AddAddressActivity;

class EditAddressClickListener implements View.OnClickListener {
    final CheckOutActivity activity;

    EditAddressClickListener(final CheckOutActivity activity) {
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
