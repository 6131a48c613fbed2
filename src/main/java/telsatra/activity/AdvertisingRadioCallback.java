/*
 * Turns the plan list fetched by the API into radio buttons inside the advertising screen's
 * payment group. Every outcome hides the main layout, and onFinish also sends the user to the
 * access-token screen.
 */
package telsatra.activity;

import android.view.View;
import android.widget.RadioButton;

import catalog.Plan;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class AdvertisingRadioCallback extends ApiCallback<Plan[]>
{
    final AdverstingActivity activity;

    AdvertisingRadioCallback(AdverstingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response)
    {
        activity.mainLayout.setVisibility(View.GONE);
        activity.plans = (Plan[])data;
        // Each plan's id becomes its button's view id, so the group's checked id equals the chosen
        // plan's id. With termsAccepted true and three plans, only the first button is checked,
        // and the flag ends up cleared.
        for(Plan plan: activity.plans)
        {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setId(plan.getId());
            radioButton.setText(plan.getLabel());
            if(activity.termsAccepted) {
                radioButton.setChecked(true);
                activity.termsAccepted = false;
            }
            activity.paymentGroup.addView(radioButton);
        }
    }

    @Override
    protected void onError(ApiError error)
    {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message)
    {
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish()
    {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
