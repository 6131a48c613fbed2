/*
 * Receives the size configuration for the detail screen and stores a non-empty collection in the
 * activity's sizeChartItems. A missing or empty collection shows a long "something went wrong"
 * toast instead. The start, failure and error callbacks do nothing.
 */
package shopping;

import com.application.onead.R;

import shopping.response.sizes.ConfigResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ShoppingItemsCallback extends ApiCallback<ConfigResponse> {
    final ShoppingDetailActivity activity;

    ShoppingItemsCallback(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onSuccess(Object response, String message) {
        ConfigResponse config = (ConfigResponse) response;
        if (config != null && config.getResponseCollection() != null && !config.getResponseCollection().isEmpty()) {
            // Any earlier sizeChartItems value is replaced by this list.
            activity.sizeChartItems = config.getResponseCollection();
        } else {
            AppUtils.showLongToast(activity,activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    protected void onError(ApiError apiError) {
    }
}
