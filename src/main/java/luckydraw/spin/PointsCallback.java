/*
 * Handles the API reply that delivers a spin token. On success it stores the token in preferences,
 * then reloads spin data with it. Errors, failures and completion are ignored.
 */
package luckydraw.spin;

import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class PointsCallback extends ApiCallback<String> {
    final LuckyWheelPresenter owner;

    PointsCallback(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        // The response is cast to String, so a non-string payload throws ClassCastException.
        Prefs.putString(owner.activity, Prefs.SPIN_TOKEN_KEY, (String) response);
        // The token is read back from preferences rather than taken from the response.
        owner.loadSpinData(0, Prefs.getString(owner.activity, Prefs.SPIN_TOKEN_KEY), false);
    }

    @Override
    protected void onError(ApiError error) {

    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onComplete() {

    }
}
