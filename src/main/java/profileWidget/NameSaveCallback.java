/*
 * Reacts to the outcomes MessageTypeApiCallback reports for EnterYourNameActivity's save, reaching
 * into that activity's errorText and showError.
 */
package profileWidget;

import updateProfile.ProfileUpdateCallback;
import updateProfile.Response.ProfileUpdateResponse;

import utils.AppUtils;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

/**
 * The answer to the name screen's save: a saved profile is stored as the profile form stores it and
 * the screen closes with the answer's message; a refused one shows its message in the error text.
 */
class NameSaveCallback extends MessageTypeApiCallback<ProfileUpdateResponse> {
    final EnterYourNameActivity activity;

    NameSaveCallback(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        ProfileUpdateCallback.store(activity, (ProfileUpdateResponse) data);
        AppUtils.showLongToast(activity, message);
        activity.finish();
    }

    @Override
    protected void onServerError(String error) {
        // Only a server error writes errorText before showError(1); an API error calls
        // showError(0) and leaves the text as it was.
        activity.errorText.setText(error);
        activity.showError(1);
    }

    @Override
    protected void onApiError(ApiError error) {
        activity.showError(0);
    }
}
