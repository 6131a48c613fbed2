/*
 * Receives the result of a network-list request and updates the list, footer progress and empty
 * view of NetworkActivity through its shared fields. pendingRefresh marks a follow-up page load;
 * PaginationScrollListener sets it before it requests the next page. While it is true, a result is
 * added to the existing items instead of replacing them. showMainLoader marks a first load after a
 * tab change, and it decides whether a failure shows the empty view. Every result path sets
 * isLoading to true, the condition PaginationScrollListener needs before it asks for another page.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.view.View;

import mainActivity.myNetwork.d.response.NetworkResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Handles the results of loading the network list.
 */
class NetworkCallback extends ApiCallback<NetworkResponse> {
    final NetworkActivity activity;

    NetworkCallback(NetworkActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loaded items.
     *
     * @param result custom object of the given response
     * @param reason message of the given response
     */
    @Override
    protected void onSuccess(Object result, String reason) {
        activity.loadMoreProgress.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
        if (activity.showMainLoader)
            activity.mainLayout.setVisibility(View.GONE);

        // A fresh load replaces the list, so the old items and their dates are dropped first; a
        // page load keeps them so setDataIntoList appends.
        if (!activity.pendingRefresh&&activity.items!=null&&!activity.items.isEmpty()) {
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();
        }
        AppUtils.logDebug("onSuccess", "onSuccess");
        NetworkResponse data = (NetworkResponse) result;
        // A null or empty collection changes no visibility and leaves pendingRefresh as it was.
        if (data != null && data.getResponseCollection() != null
                && data.getResponseCollection().size() > 0) {
            activity.setDataIntoList(data);
            activity.pendingRefresh = false;
            activity.noDataLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.daysLayout.setVisibility(View.VISIBLE);
            activity.dayText.setVisibility(View.VISIBLE);

        }

        // Later results are no longer treated as a first load, and paging may start again.
        activity.showMainLoader=false;
        activity.isLoading = true;
    }

    /**
     * Handles a failed request.
     *
     * @param cause custom object of the given response
     */
    @Override
    protected void onError(ApiError cause) {
        activity.loadMoreProgress.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
        activity.isLoading = true;
        // Here the list is dropped only on a first load that already has items.
        if (activity.showMainLoader&&activity.items!=null&&!activity.items.isEmpty()) {
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();
        }
        if (activity.showMainLoader)
            activity.mainLayout.setVisibility(View.GONE);
    }

    /**
     * Handles an error message and shows the empty view when there is nothing to show.
     *
     * @param error message of the given error
     */
    @Override
    protected void onFailure(String error) {
        activity.loadMoreProgress.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
        activity.isLoading = true;
        // Unlike onSuccess, this clears the list even when it is empty, but it still keeps items
        // during a page load.
        if (!activity.pendingRefresh&&activity.items!=null) {
            activity.items.clear();
            activity.dates.clear();
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();
        }

        // A failed first load shows the empty view and sets pendingRefresh, so the next successful
        // result is appended rather than clearing the list.
        if (activity.showMainLoader) {
            activity.mainLayout.setVisibility(View.GONE);
            activity.noDataLayout.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.daysLayout.setVisibility(View.GONE);
            activity.dayText.setVisibility(View.GONE);
            activity.pendingRefresh =true;

        } else {
            // A failed page load keeps showing the items already loaded, and shows the empty view
            // only when none remain.
            if (activity.items.size() > 0) {
                activity.noDataLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.daysLayout.setVisibility(View.VISIBLE);
                activity.dayText.setVisibility(View.VISIBLE);

            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.daysLayout.setVisibility(View.GONE);
                activity.dayText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the access token screen.
     */
    @Override
    protected void onSessionExpired() {
        AppUtils.startAccessTokenActivity(activity.context);
    }
}
