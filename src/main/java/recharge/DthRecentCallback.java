/*
 * Handles the reply to the recent DTH recharges request by filling or hiding the recent section of
 * DTHRechargeActivity. A reply with entries goes through insertSpacers into a
 * RecentRechargeAdapter stored in rechargeTask, bound to a recycler view that is looked up once
 * and then reused. An empty reply hides the section and loads a banner into ll_banner instead.
 * Errors, failures and completion each hide both the recent section and mainLayout.
 */
package recharge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import recharge.Response.model.RechargeResponse;
import recharge.adapter.RecentRechargeAdapter;
import utils.BannerAdLoader;
import utils.api.ApiCallback;
import utils.api.ApiError;

class DthRecentCallback extends ApiCallback<RechargeResponse> {
    final DTHRechargeActivity activity;

    DthRecentCallback(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        RechargeResponse rechargeResponse = (RechargeResponse) data;

        // A null body, a null list and an empty list are all treated as having no recent
        // recharges.
        if (rechargeResponse == null ||
                rechargeResponse.getResponse() == null ||
                rechargeResponse.getResponse().isEmpty()) {
            activity.findViewById(R.id.ll_recent).setVisibility(View.GONE);

            // The loader is kept in pendingCall, replacing any earlier one, and 69 is passed
            // through unchanged.
            activity.pendingCall = new BannerAdLoader();
            activity.pendingCall.loadSpot((LinearLayout) activity.findViewById(R.id.ll_banner),
                    69, activity.getApplicationContext());
        } else {
            activity.findViewById(R.id.ll_recent).setVisibility(View.VISIBLE);

            // The list reaches the adapter through an ArrayList cast, so insertSpacers must return
            // an ArrayList at run time or the cast fails.
            List listRecent = activity.insertSpacers(rechargeResponse.getResponse());

            activity.rechargeTask = new RecentRechargeAdapter(activity, (ArrayList) listRecent);

            // The layout manager is set only on the first lookup, so later replies just swap the
            // adapter.
            if (activity.recentRecyclerView == null) {
                activity.recentRecyclerView = (RecyclerView) activity
                        .findViewById(R.id.rcy_recharge_recent);
                activity.recentRecyclerView.setLayoutManager(
                        new LinearLayoutManager(activity));
            }
            activity.recentRecyclerView.setAdapter(activity.rechargeTask);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.findViewById(R.id.ll_recent).setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String s) {
        activity.findViewById(R.id.ll_recent).setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {
        activity.findViewById(R.id.ll_recent).setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
    }
}
