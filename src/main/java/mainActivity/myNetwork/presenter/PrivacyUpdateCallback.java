package mainActivity.myNetwork.presenter;

import g.e.c.q_2;

import mainActivity.referral.ReferralResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

/**
 * After a privacy update succeeds, writes the new flags into the cached network response so the
 * next screen load shows them.
 */
class PrivacyUpdateCallback extends ApiCallback<ApiResponse> {
    final boolean upLine;
    final boolean downLine;
    final NetworkLinePresenter presenter;

    PrivacyUpdateCallback(NetworkLinePresenter presenter, boolean z, boolean z2) {
        this.presenter = presenter;
        this.upLine = z;
        this.downLine = z2;
    }

    @Override
    protected void onSuccess(ApiResponse apiResponse, String type) {
        q_2 gsonBuilder = new q_2();
        gsonBuilder.b();
        // Parses again from the original JSON string, so only these two flags differ from the
        // first load.
        this.presenter.levelResponse = gsonBuilder.a().a(this.presenter.responseJson, ReferralResponse.class);

        ((ReferralResponse) this.presenter.levelResponse)
                .getResponse()
                .setShowUpLine(this.upLine);
        ((ReferralResponse) this.presenter.levelResponse)
                .getResponse()
                .setShowDownLine(this.downLine);
        q_2 jsonBuilder = new q_2();
        jsonBuilder.b();
        // Overwrites the cached network response; API errors leave the cache as it was.
        Prefs.putString(this.presenter.activity, Prefs.NETWORK_RESPONSE, jsonBuilder.a().a(this.presenter.levelResponse));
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
