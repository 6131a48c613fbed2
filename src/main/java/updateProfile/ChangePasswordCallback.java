/*
 * API callback bound to one password string. Every result except onStart first hides the
 * activity's loading screen. Success then opens the photo options, a server error shows a toast,
 * and a failure shows a cancelable dialog. An expired password opens ChangePassword carrying the
 * same password.
 */
package updateProfile;

import android.content.Intent;
import android.view.View;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class ChangePasswordCallback extends MessageTypeApiCallback <ApiResponse> {

        final UpdateProfileNewActivity activity;
        /**
         * Kept so that onPasswordExpired can hand it to ChangePassword under IntentKeys.PASSWORD.
         */
        final  String password;

        ChangePasswordCallback(UpdateProfileNewActivity activity, String password) {
            this.activity = activity;
            this.password = password;
        }


        @Override
        protected void onSuccess(Object data, String message) {
            activity.loadingScreen.setVisibility(View.GONE);
            activity.showPhotoOptions();
        }

        @Override
        protected void onApiError(ApiError error) {
            // An API error only hides the loading screen; nothing is shown to the user here.
            activity.loadingScreen.setVisibility(View.GONE);
        }

        @Override
        protected void onServerError(String error) {
            activity.loadingScreen.setVisibility(View.GONE);
            AppUtils.showLongToast(activity, error );
        }

        @Override
        protected void onFailure(String msg) {
            activity.loadingScreen.setVisibility(View.GONE);
            AppUtils.showCancelableDialog(msg, activity);
        }

        @Override
        protected void onStart() {
            // onStart leaves the loading screen alone and passes the activity's activity field to
            // startAccessTokenActivity.
            AppUtils.startAccessTokenActivity(activity.activity);
        }

        @Override
        protected void onPasswordExpired(int count) {
            activity.loadingScreen.setVisibility(View.GONE);
            Intent intent = new Intent(activity, ChangePassword.class);
            intent.putExtra(IntentKeys.PASSWORD, password);
            activity.startActivity(intent);
        }
    }
