package shopping.activity;

import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * Handles the order-detail action request; the loader is hidden on every outcome.
 */
class ReturnItemCallback extends ApiCallback<ApiResponse> {
    final MyOrderDetailActivity activity;

    ReturnItemCallback(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
        AppUtils.showLongToast(activity,message);
        // The screen closes only after the server confirms success.
        activity.finish();
    }

    @Override
    protected void onError(ApiError error) {
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String errStr) {
        AppUtils.showLongToast(activity, errStr);
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        // Hidden again in onFinish so the loader cannot stay visible on any path.
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
    }
}
