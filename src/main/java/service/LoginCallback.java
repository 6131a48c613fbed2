/*
 * Handles the result of the login request for OverlayService. Success passes the raw result to
 * saveLoginResponse. An API error or a transport failure records the login as failed in
 * preferences, both as a boolean and as the text "true", and notifies the listener if one is
 * registered. Session expiry is only logged.
 */
package service;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class LoginCallback extends ApiCallback<LoginResponse> {
    final OverlayService overlayService;

    LoginCallback(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        AppUtils.logDebug(overlayService.tag, "onSuccess");
        overlayService.saveLoginResponse(result);
    }

    @Override
    protected void onError(ApiError apiError) {
        AppUtils.logDebug(overlayService.tag, "onError" + apiError);
        Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, true);
        Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "true");
        // The listener is read into a local once, so the null check and the call use the same
        // reference even if the service field changes in between.
        OverlayService.OverlayListener overlayListener = overlayService.listener;
        if (overlayListener != null) {
            overlayListener.onLoginFailed();
        }
    }

    @Override
    protected void onFailure(String message) {
        AppUtils.logDebug(overlayService.tag, "onError" + message);
        Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, true);
        Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "true");
        OverlayService.OverlayListener overlayListener = overlayService.listener;
        if (overlayListener != null) {
            overlayListener.onLoginFailed();
        }
    }

    @Override
    protected void onSessionExpired() {
        AppUtils.logDebug(overlayService.tag, "onSessionExpired");
    }
}
