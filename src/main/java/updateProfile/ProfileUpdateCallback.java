/*
 * API callback for a profile save. Every result except onStart hides the loading screen. Success
 * merges the answer into the stored user record through store, toasts the message and finishes the
 * activity. A server error writes its text into errorView, and a failure shows a cancelable
 * dialog. An expired password opens ChangePassword with the activity's loginPassword. store is
 * public and static, so it can be called with any Context.
 */
package updateProfile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.GsonBuilder;

import loginRegistration.response.loginapihelper.LoginResponse;

import password.activity.ChangePassword;

import updateProfile.Response.ProfileUpdateResponse;

import utils.AppUtils;
import utils.IntentKeys;
import utils.Prefs;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

public class ProfileUpdateCallback extends MessageTypeApiCallback<ProfileUpdateResponse> {
    final UpdateProfileNewActivity activity;

        ProfileUpdateCallback(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onSuccess (Object data, String message) {
            activity.loadingScreen.setVisibility(View.GONE);
            ProfileUpdateResponse updateProfileResponse = (ProfileUpdateResponse) data;
             /*        update stored data       */
            try {
                // Any exception from store is caught, so the toast and the finish still run
                // afterwards.
                store(activity, updateProfileResponse);
            }
                catch (Exception e){
                activity.finish();
                }
                AppUtils.showLongToast(activity, message);

                activity.finish();
        }

        /** Merges a saved profile's answer into the user record kept under USER_DATA. */
        public static void store(Context context, ProfileUpdateResponse updateProfileResponse) {
                // store has no null checks, so a missing stored record or a null getResponse
                // throws; onSuccess catches that.
                LoginResponse.RemoteApiResult apiResult = Prefs.getUserData(context.getApplicationContext());
                // Name, date of birth and email are copied only when they are non-empty, so a
                // blank value keeps the stored one; for example, an email of "" leaves the old
                // email in place.
                if (!TextUtils.isEmpty(updateProfileResponse.getResponse().getFirstName())) {
                    apiResult.getResponse().setFirstName(updateProfileResponse.getResponse().getFirstName());
                }
                if (!TextUtils.isEmpty(updateProfileResponse.getResponse().getDob())) {
                    apiResult.getResponse().setDateofBirth(updateProfileResponse.getResponse().getDob());
                }
                if (!TextUtils.isEmpty(updateProfileResponse.getResponse().getEmail())) {
                    apiResult.getResponse().setEmail(updateProfileResponse.getResponse().getEmail());
                }
                // Gender is always overwritten: code 1 stores "Male", and any other value, such as
                // 0 or 2, stores "Female".
                if(updateProfileResponse.getResponse().getGender()==1)apiResult.getResponse().setGender("Male");
                else apiResult.getResponse().setGender("Female");
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                // serializeNulls writes null fields into the saved JSON as explicit nulls instead
                // of dropping them.
                Prefs.saveString(context.getApplicationContext(), Prefs.USER_DATA, gsonBuilder.create().toJson(apiResult));
        }

        @Override
        protected void onApiError(ApiError error) {
            activity.loadingScreen.setVisibility(View.GONE);
        }

        @Override
        protected void onServerError(String error) {
            activity.loadingScreen.setVisibility(View.GONE);
            try {
                // Any exception from errorView, such as one from a null view, is swallowed; by
                // then the loading screen is already hidden.
                activity.errorView.setVisibility(View.VISIBLE);
                activity.errorView.setText(error);
            } catch (Exception e) {
            }
        }

        @Override
        protected void onFailure(String msg) {
            activity.loadingScreen.setVisibility(View.GONE);
            AppUtils.showCancelableDialog(msg, activity);
        }

        @Override
        protected void onStart() {
            AppUtils.startAccessTokenActivity(activity.activity);
        }

        @Override
        protected void onPasswordExpired(int count) {
            activity.loadingScreen.setVisibility(View.GONE);
            Intent intent = new Intent(activity, ChangePassword.class);
            intent.putExtra(IntentKeys.PASSWORD, activity.loginPassword);
            activity.startActivity(intent);
        }
    }
