package recharge;

import android.view.View;

import recharge.Response.history.RechargeListResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Each outcome clears isLoading and hides the loader, so the scroll listener can ask for the next
 * page again; a failed later page is taken back, so it is asked for again.
 */
class RechargeListCallback extends ApiCallback<RechargeListResponse> {
    final RechargeListActivtiy activity;

    RechargeListCallback(RechargeListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.isLoading = false;
        activity.mainLayout.setVisibility(View.GONE);
        RechargeListResponse response = (RechargeListResponse) data;
        if (response != null) {
            // A null response body is ignored, leaving the list unchanged.
            activity.populateList(response.getResponse());
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.isLoading = false;
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.currentPage > 1) activity.currentPage -= 1;

    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.isLoading = false;
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.currentPage > 1) activity.currentPage -= 1;

    }

    @Override
    protected void onComplete() {
        activity.isLoading = false;
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.currentPage > 1) activity.currentPage -= 1;

    }
}
