/*
 * Handles the store voucher list response for VoucherStoreListActivity. Success, error and failure
 * hide the progress overlay, while completion does nothing. Only a non-empty response collection
 * is passed to setAdapter.
 */
package dorteVel;

import android.view.View;

import redeemCashback.VoucherListResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class VoucherStoreResponseHandler extends ApiCallback<VoucherListResponse> {

    final VoucherStoreListActivity activity;

    VoucherStoreResponseHandler(VoucherStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        VoucherListResponse responseObject = (VoucherListResponse) data;
        activity.progressLayout.setVisibility(View.GONE);
        if (responseObject != null) {
            // A null or empty collection leaves the current adapter as it is, so no new stores
            // appear.
            if (responseObject.getResponseCollection() != null && !responseObject.getResponseCollection().isEmpty()) {
                activity.setAdapter(responseObject.getResponseCollection());
            }
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String msg) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {

    }
}
