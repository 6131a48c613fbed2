/*
 * API callback for the config upload. On success it records in preferences that the config was
 * sent. A 401 sends the user to the access-token screen.
 */
package mainActivity;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class ConfigCallback extends ApiCallback<ApiResponse> {
    final MainActivity activity;
    ConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void handleMessage(Object data, String message) {
        ApiResponse response = ((ApiResponse) data);
        // The value "1" marks the upload as done, whatever the response body holds.
        Prefs.putString(activity, Prefs.CONFIG_SENT, "1");
    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onUnauthorized() {
        // Starts the token screen so the user can get a new session.
        AppUtils.startAccessTokenActivity(activity);
    }
}
