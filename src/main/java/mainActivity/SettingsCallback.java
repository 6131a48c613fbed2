/*
 * API callback for the settings request. A response status of 0 shows a retry dialog. Any other
 * status saves each section-enable flag, the settings body and the full response JSON to
 * preferences, and then opens the settings screen. A 401 opens the access-token screen.
 */
package mainActivity;

import com.google.gson.GsonBuilder;

import mainActivity.coupons.FeatureConfigResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SettingsCallback extends ApiCallback<FeatureConfigResponse> {
    final MainActivity activity;
    SettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void handleMessage(Object data, String message) {
        FeatureConfigResponse featureConfigResponse = (FeatureConfigResponse) data;
        // Status 0 is the only failure this checks; any other status is treated as success.
        if (featureConfigResponse.getResponseStatus() == 0) {
            // Dialogs are not shown on a finishing activity.
            if (!activity.isFinishing()) {
                activity.showRetryDialog("Something went wrong", activity);
            }
        } else {
            // Each flag is stored as text made by string concatenation, so readers compare
            // strings.
            Prefs.putString(activity, Prefs.HOME_ENABLED, featureConfigResponse.getResponse().getIsHomeEnable() + "");
            Prefs.putString(activity, Prefs.NETWORK_ENABLED, featureConfigResponse.getResponse().getIsNetworkEnable() + "");
            Prefs.putString(activity, Prefs.DEAL_ENABLED, featureConfigResponse.getResponse().getIsDealEnable() + "");
            Prefs.putString(activity, Prefs.SETTING_ENABLED, featureConfigResponse.getResponse().getIsSetingEnable() + "");
            Prefs.putString(activity, Prefs.PROMO_ENABLED, featureConfigResponse.getResponse().getIsPromoEnable() + "");
            Prefs.putString(activity, Prefs.NATIVE_ENABLED, featureConfigResponse.getResponse().getIsNativeEnable() + "");
            Prefs.putString(activity, Prefs.SETTINGS_BODY, featureConfigResponse.getResponse().getBody());
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            // The whole response is also cached as JSON with nulls kept, so it can be rebuilt
            // later.
            Prefs.putString(activity, Prefs.SETTINGS_RESPONSE, builder.create().toJson(featureConfigResponse));
            // Runs only after all the writes, so the fragment sees the new values.
            activity.showSettingsFragment(featureConfigResponse);
        }
    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onUnauthorized() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
