/*
 * Receives the business listings array, stores it on the listing screen and builds its recycler
 * view. Every outcome hides contentLayout, and onFinish also opens the access-token screen.
 */
package telsatra.activity;

import android.view.View;

import catalog.BusinessListing;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class BusinessListingCallback extends ApiCallback<BusinessListing[]>
{
    final BusinessListingActivity activity;

    BusinessListingCallback(BusinessListingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response)
    {
        activity.contentLayout.setVisibility(View.GONE);
        // The array replaces any earlier listings instead of adding to them. setupRecyclerView
        // must run after this assignment so that it sees the new data.
        activity.listings = (BusinessListing[])data;
        activity.setupRecyclerView();
    }

    @Override
    protected void onError(ApiError error)
    {
        activity.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message)
    {
        activity.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish()
    {
        activity.contentLayout.setVisibility(View.GONE);
        // Runs only on a 401 (ApiCallback.onUnauthorized): the session has ended.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
