/*
 * Callback for the token refresh that AnimLottie starts. Only a reply with no error and a
 * non-empty access token counts: the tokens are saved and openWaiting runs. Every other outcome,
 * including errors, server messages and unauthorized replies, ends in openLogin, which also blanks
 * the stored access token.
 */
package lottie;

import android.text.TextUtils;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.AuthResponse;

/**
 * The refresh answer: a new access token is kept and the app goes on; anything else sends the
 * user to sign in.
 */
class AccessTokenCallback extends ApiCallback<AuthResponse> {
    final AnimLottie activity;

    AccessTokenCallback(AnimLottie activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        AuthResponse auth = (AuthResponse) response;
        // A reply can carry an error next to a token; the error check makes that a failure.
        if (auth != null && auth.getError() == null && !TextUtils.isEmpty(auth.getAccessToken())) {
            AppUtils.saveAuthToken(activity, auth.getAccessToken(), auth.getRefreshToken());
            // Saving the tokens before leaving means the waiting screen already finds the new
            // access token.
            activity.openWaiting();
        } else {
            activity.openLogin();
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.openLogin();
    }

    @Override
    protected void onMessage(String message) {
        activity.openLogin();
    }

    @Override
    protected void onUnauthorized() {
        activity.openLogin();
    }
}
