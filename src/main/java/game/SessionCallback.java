/*
 * Failure and error both open the error dialog with this callback's extras, which lets the retry
 * repeat the same request.
 */
package game;

import android.os.Bundle;

import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Game session answer: keeps the session id and starts filling the interstitial stack; a failure
 * offers a retry.
 */
class SessionCallback extends ApiCallback<GameSession> {
    final GameActivityDetails details;
    final Bundle bundle;

    SessionCallback(GameActivityDetails details, Bundle bundle) {
        this.details = details;
        this.bundle = bundle;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The id is stored before the ads start loading, so later steps such as ContinueRunnable
        // read the new id.
        details.setSessionId(((GameSession) response).getSessionId());
        details.loadAdsFromConfig();
    }

    @Override
    protected void onFailure(String message) {
        details.showErrorDialog(message, details, bundle);
    }

    @Override
    protected void onError(ApiError apiError) {
        details.showErrorDialog(apiError.getErrorMessage(), details, bundle);
    }
}
