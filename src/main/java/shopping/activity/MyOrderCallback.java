/*
 * Handles one page of the order list request. A non-empty page goes to the activity's setAdapter
 * and turns paging back on through hasMoreData, while error and failure turn it off. Every outcome
 * hides rootLayout. If the activity's orders list is still empty, the no-data text replaces the
 * RecyclerView.
 */
package shopping.activity;

import android.view.View;

import com.application.onead.R;

import shopping.orders.InvoiceListResponse;
import utils.api.ApiCallback;
import utils.api.ApiError;

class MyOrderCallback extends ApiCallback<InvoiceListResponse> {
    final MyOrderActivity activity;

    MyOrderCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {
        activity.rootLayout.setVisibility(View.GONE);
        InvoiceListResponse response = (InvoiceListResponse) result;
        // An empty page leaves hasMoreData as it was, which is false when the scroll listener made
        // the request, so paging stops.
        if (response.getResponseCollection().size()>0) {
            activity.setAdapter(response.getResponseCollection());
            activity.hasMoreData = true;
        }
        // Tested on activity.orders, not on this response, so the empty state depends on what the
        // list already holds.
        if(activity.orders.isEmpty()){
            activity.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onError(ApiError error) {
        activity.hasMoreData = false;
        activity.rootLayout.setVisibility(View.GONE);
        if(activity.orders.isEmpty()){
            activity.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFailure(String errStr) {
        activity.hasMoreData = false;
        activity.rootLayout.setVisibility(View.GONE);
        if(activity.orders.isEmpty()){
            activity.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFinish() {

    }
}
