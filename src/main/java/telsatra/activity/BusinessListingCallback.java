package telsatra.activity;

import android.view.View;

import catalog.BusinessListing;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Stores the returned listings and builds the recycler; contentLayout is hidden on every outcome.
 */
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
        // Replaces earlier listings; a null or empty array is passed on to setupRecyclerView
        // unchecked.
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
        // Runs after every outcome, so the access-token screen follows success too.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
