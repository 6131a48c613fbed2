/*
 * Turns the recharge API reply into the next screen for the confirm activity. On success it builds
 * a bundle holding either the error message or the transaction fields, plus the number and
 * recharge type. A "pending" status opens the status-checking screen; any other status opens the
 * payment result screen, both under resultRequestCode. Errors and failures hide the loader and
 * show a toast, and a failure made of two "#"-separated parts also opens the PAN details screen.
 */
package recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import myPanDetails.activity.PANDetails;

import recharge.Response.transaction.RechargeResponse;
import recharge.Response.transaction.TransactionDetail;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class RechargeResultCallback extends ApiCallback<RechargeResponse> {
    final RechargeConfirmActivity activity;

    RechargeResultCallback(RechargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.mainLayout.setVisibility(View.GONE);
        RechargeResponse rechargeResponse = (RechargeResponse) data;
        Bundle bundle = new Bundle();

        // The remaining balance is saved only for an error-free reply while useOneAd is set.
        // OneAdCheckListener sets that flag and WalletCheckListener clears it.
        if(!rechargeResponse.getError()) {
            if(activity.useOneAd) {
                activity.saveRemainingBalance();
            }
        }
        if (rechargeResponse.getError()) {
            bundle.putString("status", rechargeResponse.getErrorMsg());
            bundle.putString("number", activity.mobileNumber);
        } else if (rechargeResponse.getResponse() != null) {
            TransactionDetail body = rechargeResponse.getResponse();
            bundle.putString("status", body.getErrormsg());
            bundle.putString("amount", body.getAmount());
            bundle.putString("number", activity.mobileNumber);
            bundle.putString("error", body.getError());
            bundle.putString("tid", body.getTxid());
            bundle.putString("time", body.getTime());
        }
        bundle.putInt("type",activity.rechargeType);

        // Only the pending path adds the operator, the balance and the transaction id. The status
        // check is case-insensitive, so "Pending" also matches.
        if (rechargeResponse.getResponse() != null && !TextUtils.isEmpty(rechargeResponse.getResponse().getStatus()) && rechargeResponse.getResponse().getStatus().equalsIgnoreCase("pending")) {
            bundle.putString("operatorName",activity.operator);
            bundle.putDouble("totalBalanceUpdate", activity.usableBalance);
            bundle.putString("Id", "" + rechargeResponse.getResponse().getId());
            Intent intent = new Intent(activity, RechargeCheckingStatusActivity.class).putExtras(bundle);
            activity.startActivityForResult(intent, activity.resultRequestCode);
        } else {
            Intent intent = new Intent(activity, RechargePaymentResultActivity.class).putExtras(bundle);
            activity.startActivityForResult(intent, activity.resultRequestCode);
        }


    }

    @Override
    protected void onError(ApiError error) {
        activity.mainLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, error.getErrorMessage());
    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.mainLayout.setVisibility(View.GONE);
        // Example: "msg#x" splits into two parts, so the PAN screen opens under request code 100
        // and "msg" is toasted. "a#b#c" has three parts, so only "a" is toasted.
        if (errorMessage.contains("#")) {
            try {
                String[] errors = errorMessage.split("#");
                if (errors.length == 2) {
                    Intent intent = new Intent(activity, PANDetails.class);
                    activity.startActivityForResult(intent, 100);
                }
                AppUtils.showLongToast(activity, errors[0]);
            } catch (Exception e) {

            }
        } else {
            AppUtils.showLongToast(activity, errorMessage);
        }

    }

    @Override
    protected void onComplete() {
        activity.mainLayout.setVisibility(View.GONE);
    }
}
