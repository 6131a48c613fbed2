/*
 * Handles one page of the local business search for LocalBusinessListing and writes straight into
 * the activity's fields. It hides the spinner, records in hasMoreData whether paging should go on,
 * and hands a non-empty page to setAdapter.
 */
package telsatra.activity;

import android.view.View;

import catalog.Post;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * A page of businesses of the chosen category near the location: added to the list; an empty
 * page ends the paging.
 */
class LocalBusinessListingCallback extends ApiCallback<Post[]> {

    private final LocalBusinessListing activity;

    LocalBusinessListingCallback(LocalBusinessListing activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String response) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.locationErrorText.setVisibility(View.GONE);
        Post[] posts = (Post[]) data;
        // A null or empty page sets hasMoreData to false, which stops LocalBusinessScrollListener
        // from asking for further pages.
        activity.hasMoreData = posts != null && posts.length > 0;
        if (activity.hasMoreData)
            activity.setAdapter(posts);
    }

    @Override
    protected void onError(ApiError error) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        activity.loadingLayout.setVisibility(View.GONE);
        // The application context is passed, so startAccessTokenActivity opens the token screen as
        // a new task; the spinner is hidden before that.
        AppUtils.startAccessTokenActivity(activity.getApplicationContext());
    }
}
