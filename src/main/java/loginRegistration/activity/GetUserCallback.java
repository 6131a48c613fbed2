/*
 * Receives the user lookup by phone number for NewLoginActivity. Success saves the returned id and
 * registration flag in Prefs and then calls openRegistration; an error or failure hides the main
 * layout; a cancel opens the access-token screen.
 */
package loginRegistration.activity;

import android.view.View;

import loginRegistration.response.GetUserResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class GetUserCallback extends ApiCallback<GetUserResponse> {
        final NewLoginActivity activity;
        final String phoneNumber;

        GetUserCallback(NewLoginActivity newLoginActivity, String str) {
            this.activity = newLoginActivity;
            this.phoneNumber = str;
        }

        /**
         * Handle successful user registration status
         */
        @Override
        protected void onSuccess(Object data, String message) {
            // The id is saved as a String by concatenation, so a numeric id 42 becomes "42";
            // SendOtpClickListener reads this key back later.
            GetUserResponse userResponse = (GetUserResponse) data;

            // Store user ID
            Prefs.putString(this.activity.activity, Prefs.userIdKey, "" + userResponse.getResponse().getId());

            // Store registration status
            Prefs.putBoolean(this.activity.activity, Prefs.isRegisteredKey,
                    userResponse.getResponse().getIR().booleanValue());

            // Prefs are written first, so both values are already saved when openRegistration
            // runs.
            this.activity.openRegistration(userResponse, this.phoneNumber);
        }

        /**
         * Handle get user error
         */
        @Override
        protected void onError(ApiError error) {
            this.activity.mainLayout.setVisibility(View.GONE);
        }

        /**
         * Handle get user failure
         */
        @Override
        protected void onFailure(String message) {
            this.activity.mainLayout.setVisibility(View.GONE);
            // Only failures show a dialog; onError hides the layout without any message.
            AppUtils.showErrorDialog(message, this.activity.activity);
        }

        /**
         * Handle get user cancel
         */
        @Override
        protected void onCancel() {
            AppUtils.startAccessTokenActivity(this.activity.activity);
        }
    }
