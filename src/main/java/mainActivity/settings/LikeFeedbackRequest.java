/*
 * Handles the reply that fetches the feedback options. It hides the main layout on error or
 * success and sends an expired token to the access token screen. On status 1 it opens one of two
 * fragment dialogs, picked by the mode string given at construction.
 */
package mainActivity.settings;

import android.view.View;

import mainActivity.mySetting.response.feedBackResponse.LikeFeedbackOptions;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class LikeFeedbackRequest extends ApiCallback<LikeFeedbackOptions> {
    final SettingsFragment fragment;
    final String mode;

    @Override
    protected void onFailure(String s) {
    }

    @Override
    protected void onError(ApiError apierror) {
        fragment.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onTokenExpired() {
        AppUtils.startAccessTokenActivity(fragment.context);
    }

    @Override
    protected void onSuccess(Object response, String s) {
        fragment.mainLayout.setVisibility(View.GONE);
        LikeFeedbackOptions likefeedbackoptions = (LikeFeedbackOptions) response;
        if (likefeedbackoptions.getResponseStatus().intValue() == 1) {
            // Mode is compared ignoring case: "1" opens the feedback dialog, and any other value
            // opens the dislike dialog.
            if (mode.equalsIgnoreCase("1")) {
                fragment.showFeedbackDialog(likefeedbackoptions);
            } else {
                fragment.showDislikeDialog(likefeedbackoptions);
            }
        }
    }
    LikeFeedbackRequest(SettingsFragment fragment, String s) {
        super();
        this.fragment = fragment;
        mode = s;
    }
}
