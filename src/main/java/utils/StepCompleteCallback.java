/*
 * Callback for the step-complete call: success only logs the message, and an expired token opens
 * the access token screen with the context given at creation.
 */
package utils;

import android.content.Context;

import mainActivity.dailystep.StepResponse;
import utils.api.ApiCallback;

/**
 * Answer to AppUtils.sendStepGuideComplete; a run-out session sends the user for a new token.
 */
final class StepCompleteCallback extends ApiCallback<StepResponse> {
    /**
     * Kept only for onTokenExpired.
     */
    final Context context;

    StepCompleteCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        AppUtils.logDebug("StepGuide", "step completed " + message);
    }

    @Override
    protected void onTokenExpired() {
        AppUtils.startAccessTokenActivity(context);
    }
}
