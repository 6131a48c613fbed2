/*
 * Handles the server reply to a privacy update sent by updatePrivacy. On success it parses the
 * presenter's original response JSON again, writes the two flags the request carried into it, and
 * stores the result under Prefs.NETWORK_RESPONSE. Error replies do nothing, and the no-network
 * case opens the access token screen.
 */
package mainActivity.myNetwork.presenter;

import com.google.gson.GsonBuilder;

import mainActivity.referral.ReferralResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class PrivacyUpdateCallback extends ApiCallback<ApiResponse> {
    final boolean upLine;
    final boolean downLine;
    final NetworkLinePresenter presenter;

    PrivacyUpdateCallback(NetworkLinePresenter presenter, boolean upLine, boolean downLine) {
        this.presenter = presenter;
        this.upLine = upLine;
        this.downLine = downLine;
    }

    @Override
    protected void onSuccess(Object apiResponse, String type) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // The flags come from this callback's own fields, so the stored copy matches what this
        // request sent even if the switches have changed since.
        this.presenter.levelResponse = gsonBuilder.create().fromJson(this.presenter.responseJson, ReferralResponse.class);

        ((ReferralResponse) this.presenter.levelResponse)
                .getResponse()
                .setShowUpLine(this.upLine);
        ((ReferralResponse) this.presenter.levelResponse)
                .getResponse()
                .setShowDownLine(this.downLine);
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.serializeNulls();
        // Only the stored copy is updated; the presenter's responseJson string keeps the original
        // flags.
        Prefs.putString(this.presenter.activity, Prefs.NETWORK_RESPONSE, jsonBuilder.create().toJson(this.presenter.levelResponse));
    }

    @Override
    protected void onErrorResponse(ApiError apiError) {
    }

    @Override
    protected void onErrorMessage(String type) {
    }

    @Override
    protected void onNoNetwork() {
        AppUtils.startAccessTokenActivity(this.presenter.host.getContext());
    }
}
