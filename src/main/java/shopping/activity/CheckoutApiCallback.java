/*
 * Handles the address request made from checkout. Every outcome hides the loading overlay, and
 * only a success goes on to read the payload and pass it to CheckOutActivity.showAddress.
 */
package shopping.activity;

import android.view.View;

import shopping.address.AddressResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CheckoutApiCallback extends ApiCallback<AddressResponse> {
    final CheckOutActivity activity;

    CheckoutApiCallback(final CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(final Object o, final String s) {
        this.activity.binding.includedLoading.root.setVisibility(View.GONE);
        // The cast assumes the success payload is an AddressResponse; any other type would throw
        // ClassCastException here.
        final AddressResponse addressResponse = (AddressResponse)o;
        CheckOutActivity.showAddress(this.activity, addressResponse);
    }

    @Override
    protected void onFailure(final ApiError apiError) {
        this.activity.binding.includedLoading.root.setVisibility(View.GONE);
    }

    @Override
    protected void onError(final String s) {
        this.activity.binding.includedLoading.root.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {
        this.activity.binding.includedLoading.root.setVisibility(View.GONE);
    }
}
