/*
 * Handles the reply to saving feedback. Both error and success hide the fragment's main layout,
 * and an expired token opens the access token screen. A success with status 1 shows the server's
 * message as a toast, and a plain failure does nothing.
 */
package mainActivity.settings;

import android.view.View;
import android.widget.Toast;

import mainActivity.mySetting.response.feedBackSaveResponse.FeedbackSaveResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class FeedbackSaveRequest extends ApiCallback<FeedbackSaveResponse> {
    final SettingsFragment fragment;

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
        FeedbackSaveResponse feedbacksaveresponse = (FeedbackSaveResponse) response;
        // A null body or any status other than 1 passes silently, with no toast.
        if (feedbacksaveresponse != null && feedbacksaveresponse.getResponseStatus().intValue() == 1) {
            Toast.makeText(fragment.context, feedbacksaveresponse.getResponseMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    FeedbackSaveRequest(SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
