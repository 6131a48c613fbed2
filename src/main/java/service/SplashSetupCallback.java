/*
 * Handles the result of the setup request for OverlayService. Success stores the returned record
 * id, clears the login-failed markers in preferences and schedules the repeating task. An API
 * error or a transport failure sets those markers and notifies the listener. Session expiry
 * notifies the listener without touching preferences.
 */
package service;

import splash.response.SingleResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SplashSetupCallback extends ApiCallback<SingleResponse> {
    final OverlayService overlayService;

    SplashSetupCallback(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        AppUtils.logDebug(overlayService.tag, "on success call");
        // If the cast or getResponse() fails, the exception is thrown before recordId is assigned
        // and is only printed, so nothing is saved or scheduled.
        try {
            SingleResponse singleResponse = (SingleResponse) result;
            overlayService.recordId = singleResponse.getResponse().getId();
            // The state is written under two keys, as a boolean and as the text "false", so code
            // reading either key sees the same value.
            Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, false);
            Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "false");
            overlayService.scheduleRepeatTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(ApiError error) {
        Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, true);
        Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "true");
        OverlayService.OverlayListener overlayListener = overlayService.listener;
        if (overlayListener != null) {
            overlayListener.onLoginFailed();
        }
        AppUtils.logDebug(overlayService.tag, "onError" + error);
    }

    @Override
    protected void onFailure(String message) {
        AppUtils.logDebug(overlayService.tag, "onFailure" + message);
        Prefs.saveBoolean(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED, true);
        Prefs.saveString(overlayService.getApplicationContext(), Prefs.LOGIN_FAILED_TEXT, "true");
        OverlayService.OverlayListener overlayListener = overlayService.listener;
        if (overlayListener != null) {
            overlayListener.onLoginFailed();
        }
    }

    @Override
    protected void onSessionExpired() {
        OverlayService.OverlayListener overlayListener = overlayService.listener;
        if (overlayListener != null) {
            overlayListener.onLoginFailed();
        }
    }
}
