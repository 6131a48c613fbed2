/*
 * onError, onFailure and onSuccess all route through onComplete, so hiding the layout lives in one
 * place; the fragment and layout passed in are kept for the life of the call.
 */
package recharge;

import android.view.View;
import android.widget.RelativeLayout;

import recharge.Response.plan.PlanListResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Handles the plan list load for BrowsePlanFragment. The loading layout is hidden on every
 * outcome, and only a success fills the list.
 */
class PlanListCallback extends ApiCallback<PlanListResponse> {
    final BrowsePlanFragment target;
    final RelativeLayout loadingLayout;

    PlanListCallback(BrowsePlanFragment fragment, RelativeLayout layout) {
        super();
        target = fragment;
        loadingLayout = layout;
    }

    @Override
    protected void onComplete() {
        // Setting GONE again has no further effect, so this also holds if the base class calls
        // onComplete besides these handlers.
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onError(ApiError apiError) {
        onComplete();
    }

    @Override
    protected void onFailure(String s) {
        onComplete();
    }

    @Override
    protected void onSuccess(Object planListResponse, String s) {
        // Hiding first means the layout is gone even if filling the list throws.
        onComplete();
        // getResponse() is passed on unchecked, so a success without a response body is left to
        // setAdapter to handle.
        target.setAdapter(((PlanListResponse) planListResponse).getResponse());
    }
}
