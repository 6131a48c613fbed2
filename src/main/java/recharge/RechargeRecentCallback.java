/*
 * Fills the recent-recharges section of the Recharge screen from the server reply, or shows a
 * banner instead. Entries go through insertAds into a RecentRechargeAdapter kept in
 * activity.adapter, bound to a recycler view that is looked up once and then reused. An empty
 * reply, an error, a failure and completion each call showBanner and hide mainLayout.
 */
package recharge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import recharge.Response.model.RechargeResponse;
import recharge.adapter.RecentRechargeAdapter;
import utils.api.ApiCallback;
import utils.api.ApiError;

class RechargeRecentCallback extends ApiCallback<RechargeResponse> {
    final Recharge activity;

    RechargeRecentCallback(Recharge activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        RechargeResponse rechargeResponse = (RechargeResponse) data;

        // A null body, a null list or an empty list counts as no recent recharges.
        if (rechargeResponse == null ||
                rechargeResponse.getResponse() == null ||
                rechargeResponse.getResponse().isEmpty()) {
            activity.findViewById(R.id.ll_recent).setVisibility(View.GONE);
            // The banner argument is 66 when rechargeType is 1 and 65 for any other type. The
            // other handlers below make the same choice.
            activity.showBanner(activity.rechargeType == 1 ?
                    66 : 65);
        } else {
            activity.findViewById(R.id.ll_recent).setVisibility(View.VISIBLE);

            // insertAds must return an ArrayList at run time, since the adapter receives the list
            // through that cast.
            List listRecent = activity.insertAds(rechargeResponse.getResponse());

            activity.adapter = new RecentRechargeAdapter(activity, (ArrayList) listRecent);

            // The layout manager is attached only on the first lookup. Later replies only replace
            // the adapter.
            if (activity.recentRecyclerView == null) {
                activity.recentRecyclerView = (RecyclerView) activity
                        .findViewById(R.id.rcy_recharge_recent);
                activity.recentRecyclerView.setLayoutManager(
                        new LinearLayoutManager(activity));
            }
            activity.recentRecyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.showBanner(activity.rechargeType == 1 ?
                66 : 65);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String s) {
        activity.showBanner(activity.rechargeType == 1 ?
                66 : 65);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {
        activity.showBanner(activity.rechargeType == 1 ?
                66 : 65);
        activity.mainLayout.setVisibility(View.GONE);
    }
}
