/*
 * API callback for the login or dashboard sync. On success it caches the dashboard JSON and writes
 * the referral code into the stored login result. It then clears pending data, shows the home
 * screen and any server notice, and asks the activity to load the dashboard. Each path except a
 * 401 hides the loading layout and clears syncInProgress, so another sync can start.
 */
package mainActivity;

import android.view.View;

import com.application.onead.R;

import loginRegistration.response.loginapihelper.LoginResponse;

import mainActivity.referral.ReferralResponse;

import com.google.gson.GsonBuilder;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class LoginCallback extends ApiCallback<ReferralResponse> {
    final MainActivity activity;
    final boolean rememberLogin;

    LoginCallback(MainActivity activity, boolean rememberLogin) {
        this.activity = activity;
        this.rememberLogin = rememberLogin;
    }

    /**
     * A server message is treated as a failure and gets the same retry dialog as onError.
     */
    @Override
    protected void onMessage(String message) {
        if (!activity.isFinishing()) {
            activity.showRetryDialog(activity.getString(R.string.something_wrong), activity);
        }
        activity.mainLayout.setVisibility(View.GONE);
        activity.syncInProgress = false;
    }

    /**
     * Hides the loading layout and clears the sync flag before any parsing, so later steps cannot
     * leave them set.
     */
    @Override
    protected void handleMessage(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.syncInProgress = false;
        ReferralResponse referralResponse = (ReferralResponse) data;
        // A response with no body ends the activity through the else branch.
        if (referralResponse.getResponse() != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            activity.dashboardResponse = (builder.create().toJson(referralResponse));
            Prefs.putString(activity, Prefs.DASHBOARD_RESPONSE, activity.dashboardResponse);
            // Reads the saved login result, sets the referral code from this response, and writes
            // it back, so the stored login carries the latest code.
            LoginResponse.RemoteApiResult remoteApiResult = Prefs.getLoginResult(activity);
            remoteApiResult.getResponse().setRefferCode(referralResponse.getResponse().getRefCode());
            GsonBuilder resultBuilder = new GsonBuilder();
            resultBuilder.serializeNulls();
            Prefs.putString(activity, Prefs.LOGIN_RESPONSE, resultBuilder.create().toJson(remoteApiResult));
            // The refresh time is stored only when the constructor flag asks for it.
            if (rememberLogin) {
                Prefs.putString(activity, Prefs.LAST_REFRESH_TIME, System.currentTimeMillis() + "");
            }

            // An empty string clears data queued for a later sync.
            Prefs.putString(activity.getApplicationContext(), Prefs.PENDING_DATA, "");


            // Status 4 also starts the mobile-info update before the home screen opens.
            if (referralResponse.getResponse().getStatus() == 4) {
                activity.updateUserMobileInfo();
            }
            activity.showHomeFragment();

            // Any exception while reading or showing the server notice is logged, so the dashboard
            // load below still runs.
            try {
                if (referralResponse.getResponse().getShowNotification() && referralResponse.getResponse().getShowNotification() != null) {
                    activity.showErrorDialog(referralResponse.getResponse().getNotificationMsg(), activity);
                }
            } catch (Exception e) {
                AppUtils.logDebug("***", e.getMessage());
            }
            activity.loadDashboardIfNeeded();
        } else {
            // With no body the activity closes without showing the home screen.
            activity.finish();
        }
    }

    @Override
    protected void onError(ApiError error) {
        if (!activity.isFinishing()) {
            activity.showRetryDialog(activity.getString(R.string.something_wrong), activity);
        }
        activity.mainLayout.setVisibility(View.GONE);
        activity.syncInProgress = false;
    }

    /**
     * Opens the token screen but leaves syncInProgress unchanged.
     */
    @Override
    protected void onUnauthorized() {
        AppUtils.startAccessTokenActivity(activity);
        activity.mainLayout.setVisibility(View.GONE);
    }
}
