/*
 * Fetches business listings for the marketing screen and, when any come back, opens the listing
 * screen with them. Every outcome hides the listing layout, and onFinish also opens the
 * access-token screen.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

import catalog.BusinessListing;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class OneAdListingCallback extends ApiCallback<BusinessListing[]>
{
    final OneAdMarketingActivity activity;

    OneAdListingCallback(OneAdMarketingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response)
    {
        activity.listingLayout.setVisibility(View.GONE);
        BusinessListing[] listings = (BusinessListing[]) data;
        // An empty array keeps the user on the marketing screen. Otherwise the whole array is
        // passed on under the "listing" extra.
        if(listings.length>0)
        {
            Intent intent = new Intent(activity,BusinessListingActivity.class);
            intent.putExtra("listing",listings);
            activity.startActivity(intent);
        }
    }
    @Override
    protected void onError(ApiError error)
    {
        activity.listingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message)
    {
        activity.listingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish()
    {
        activity.listingLayout.setVisibility(View.GONE);
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
