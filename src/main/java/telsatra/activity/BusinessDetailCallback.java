/*
 * Shows one business's details, fetched as a Deal, on the detail screen and keeps that Deal in
 * activity.contact, where the dial listener later reads the phone number. Every outcome hides the
 * main layout, and onFinish also opens the access-token screen.
 */
package telsatra.activity;

import android.text.TextUtils;
import android.view.View;

import catalog.Deal;
import com.squareup.picasso.Picasso;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class BusinessDetailCallback extends ApiCallback<Deal>
{
    final BusinessDetailActivity activity;

    BusinessDetailCallback(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    protected void onSuccess(Object data, String response)
    {
        activity.mainLayout.setVisibility(View.GONE);
        // The content layout is made visible even when the Deal is null, which leaves its fields
        // unfilled.
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.contact = (Deal) data;
        if(activity.contact!=null)
        {
            activity.titleTop.setText(activity.contact.getHeadline());
            activity.contactInfo.setText(activity.contact.getDealText());
            activity.businessTitle.setText(activity.contact.getHeadline());
            // The +91 prefix here is only for display; DialPhoneDialogListener adds its own +91
            // when dialing.
            activity.phone.setText("+91 "+activity.contact.getPhoneNumber());
            // Without an email address, the email view and bottomView are hidden together.
            if(!TextUtils.isEmpty(activity.contact.getEmailId()))
                activity.email.setText(activity.contact.getEmailId());
            else
            {
                activity.email.setVisibility(View.GONE);
                activity.bottomView.setVisibility(View.GONE);
            }
            // A distance of 2.5 is shown as "2.5 Km away".
            activity.distance.setText(activity.contact.getDistance()+" Km away");
            activity.address.setText(activity.contact.getAddress());
            activity.businessAddress.setText(activity.contact.getContactPersonName());
            // Spaces in the image URL become %20 so the URL stays valid; a null URL loads nothing.
            String imageUrl = activity.contact.getImageUrl();
            Picasso.with(activity)
                    .load(imageUrl == null ? null : imageUrl.replace(" ", "%20") )
                    .into(activity.logo);
        }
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
