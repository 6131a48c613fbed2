/*
 * API callback for fire-and-forget requests: the response, messages and errors are ignored. Only a
 * 401 causes an action, which opens the access-token screen.
 */
package mainActivity;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class SilentCallback extends ApiCallback<ApiResponse> {
    final MainActivity activity;

    SilentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void handleMessage(Object data, String message) {
        ApiResponse response = ((ApiResponse) data);
    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onUnauthorized() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
