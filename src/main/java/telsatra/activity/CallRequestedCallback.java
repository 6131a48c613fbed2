/*
 * Handles the call request result on the detail screen: success restyles the call request button
 * to show that the request was made. Every outcome hides the main layout, and onFinish also opens
 * the access-token screen.
 */
package telsatra.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.application.onead.R;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CallRequestedCallback extends ApiCallback<Void>
{
    final BusinessDetailActivity activity;

    CallRequestedCallback(BusinessDetailActivity  activity)
    {
        this.activity = activity;
    }
    @Override
    protected void onSuccess(Object data, String response) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.callRequestButton.setText(activity.getResources().getString(R.string.call_requested));
        Drawable call =activity.getResources().getDrawable(R.drawable.call_requested);
        // Only the top slot gets a drawable, so the icon sits above the text and any left, right
        // or bottom icons are cleared.
        activity.callRequestButton.setCompoundDrawablesWithIntrinsicBounds(null,
                call,
                null,
                null);
        // The gray text color completes the requested look.
        activity.callRequestButton.setTextColor(activity.getResources().getColor(R.color.non_selected_gray));
    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
