/*
 * Acts on a polled recharge status, looking only at the first entry of the returned data. A final
 * status opens a result screen. SUCCESS, matched in any letter case, first refreshes the balance
 * and opens the detailed result, while any other final status opens the simple result. A pending,
 * empty or missing status instead shows the server's resText if there is one, opens
 * RechargeListActivtiy, sets RESULT_OK and finishes the checking screen.
 */
package recharge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import recharge.Response.RechargeDetailResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class RechargeStatusCallback extends ApiCallback<RechargeDetailResponse> {
    final RechargeCheckingStatusActivity activity;

    RechargeStatusCallback(RechargeCheckingStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.handler.removeCallbacks(null);

        RechargeDetailResponse detailResponse = (RechargeDetailResponse) data;
        // A status counts as final only when it exists, is non-empty and is not "pending" in any
        // letter case. For example, "Pending" falls through to the else branch.
        if (detailResponse.getResponse() != null &&
                detailResponse.getResponse().getData() != null &&
                detailResponse.getResponse().getData().size() > 0 &&
                !TextUtils.isEmpty(detailResponse.getResponse().getData().get(0).getStatus()) &&
                !detailResponse.getResponse().getData().get(0).getStatus().equalsIgnoreCase(
                        "pending")) {
            if (!TextUtils.isEmpty(detailResponse.getResponse().getData().get(0).getStatus()) &&
                    detailResponse.getResponse().getData().get(0).getStatus().equalsIgnoreCase(
                            "SUCCESS")) {
                // updateBalance is called before the detailed result opens, and only for SUCCESS.
                // A status such as "failed" goes to openSimpleResult instead.
                activity.updateBalance();
                activity.openDetailedResult(detailResponse.getResponse().getData().get(0));
            } else {
                activity.openSimpleResult(detailResponse.getResponse().getData().get(0));
            }
        } else {
            if (detailResponse.getResponse() != null &&
                    detailResponse.getResponse().getData() != null &&
                    detailResponse.getResponse().getData().size() > 0 &&
                    !TextUtils.isEmpty(detailResponse.getResponse()
                            .getData().get(0).getResText())) {
                AppUtils.showLongToast(activity,
                        detailResponse.getResponse().getData().get(0).getResText());
            }
            // The list screen opens and this activity finishes even when no message was shown.
            Intent mIntent = new Intent(activity, RechargeListActivtiy.class);
            activity.startActivity(mIntent);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.handler.removeCallbacks(null);
    }

    @Override
    protected void onFailure(String s) {
        activity.handler.removeCallbacks(null);
    }

    @Override
    protected void onComplete() {
        activity.handler.removeCallbacks(null);
    }
}
