/*
 * Reacts to the advertising request call: success opens the payment-received screen for a result,
 * and every outcome hides the advertising screen's main layout.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class AdvertisingRequestCallback extends ApiCallback<Void>
{
    final AdverstingActivity activity;

    AdvertisingRequestCallback(AdverstingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response)
    {
        Intent intent = new Intent(activity, PaymentRecivedActivity.class);
        // Request code 111 is the code the payment screen answers with RESULT_OK when its done or
        // create-business button is tapped.
        activity.startActivityForResult(intent, 111);
        activity.mainLayout.setVisibility(View.GONE);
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
        // Besides hiding the layout, onFinish opens the access-token screen from the application
        // context.
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
