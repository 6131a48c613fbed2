/*
 * Handles the start-up message request: a body is stored in Prefs and passed back to the activity
 * as Gson JSON, while every failure path ends in the splash error dialog, whose buttons retry or
 * exit.
 */
package splash;

import com.application.onead.R;
import com.google.gson.Gson;

import java.io.IOException;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.response.GetAllMsgResponse;

/**
 * The response messages fetched at start: keeps them and their key and goes on to the next
 * screen; a failed fetch shows the splash's retry dialog.
 */
class SplashMessageCallback extends ApiCallback<GetAllMsgResponse> {
    final SplashActivity activity;

    SplashMessageCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        GetAllMsgResponse messages = (GetAllMsgResponse) response;
        if (messages == null) {
            // A null body is handled like an HTTP error, so the user gets the same retry dialog
            // instead of a silent stop.
            onError(new ApiError(ApiError.ErrorKind.HTTP, "", -999));
            return;
        }
        Prefs.putString(activity, "msg_key", messages.getMsgKey());
        // msg_key_changed is reset to false once the new key is stored.
        Prefs.putBoolean(activity, "msg_key_changed", false);
        try {
            activity.writeResponseCode(new Gson().toJson(messages));
        } catch (IOException e) {
            AppUtils.logDebug("Splash", e.getMessage());
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        // Showing a dialog over a finishing activity would fail, so the error is dropped in that
        // case.
        if (!activity.isFinishing()) {
            activity.showErrorDialog(activity.getString(R.string.something_wrong), activity);
        }
    }

    @Override
    protected void onMessage(String message) {
        if (!activity.isFinishing()) {
            activity.showErrorDialog(message, activity);
        }
    }
}
