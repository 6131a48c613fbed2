/*
 * API callback for an ImageUploadResponse. Every result except onStart first dismisses the
 * activity's loading dialog. On success the whole response is saved as JSON under Prefs.USER_DATA,
 * the cached user data is cleared and the server message is toasted. A server error toasts its
 * text, and an API error shows nothing.
 */
package updateProfile;

import com.google.gson.GsonBuilder;

import updateProfile.Response.ImageUploadResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ImageUploadCallback extends ApiCallback<ImageUploadResponse> {
    final UpdateProfileNewActivity activity;

        ImageUploadCallback(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }


        @Override
        protected void onSuccess(Object data, String message) {
            // The dialog is dismissed only while the activity is not finishing and the dialog
            // exists and is showing, so a null or already hidden dialog is left alone.
            if (!activity.activity.isFinishing() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            ImageUploadResponse updateProfileResponse = (ImageUploadResponse) data;
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            Prefs.saveString(activity, Prefs.USER_DATA, gsonBuilder.create().toJson(updateProfileResponse));
                // Clearing the cache after the save keeps it from holding the user data from
                // before this upload.
                Prefs.cachedUserData = null;
            AppUtils.showLongToast(activity, message);
        }


        @Override
        protected void onApiError(ApiError error) {
            if (!activity.activity.isFinishing() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }


        @Override
        protected void onServerError(String error) {
            if (!activity.activity.isFinishing() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            AppUtils.showLongToast(activity, error);
        }


        @Override
        protected void onStart() {
            AppUtils.startAccessTokenActivity(activity.activity);
        }
    }
