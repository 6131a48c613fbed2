/*
 * Handles the reply to the whole-balance withdrawal check that RedeemCashback.checkWithdrawOptions
 * starts. On success it turns the reply's flags into extras for WithrawBalanceActivity. The
 * balance is read from the activity when the reply arrives, and the password is the one the
 * request carried. Every failure path only shows a toast, and an expired session instead opens the
 * token renewal screen.
 */
package redeemCashback;

import android.content.Intent;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import withdrawBalance.activity.WithrawBalanceActivity;
import withdrawBalance.response.PaytmAvailResponse;

/**
 * Answer of the withdrawal check for the whole balance: status 1 opens the choice of method with
 * what the server allows (Paytm, bank set up, PAN needed and its status); otherwise the server's
 * message is shown.
 */
class BalanceAvailCallback extends ApiCallback<PaytmAvailResponse> {
    final RedeemCashback activity;
    final String password;

    BalanceAvailCallback(RedeemCashback activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        PaytmAvailResponse avail = (PaytmAvailResponse) response;
        // The null checks come first because the status is a boxed Integer, and comparing a null
        // one with 1 would throw on unboxing.
        if (avail != null && avail.getResponseStatus() != null && avail.getResponseStatus() == 1) {
            Intent intent = new Intent(activity, WithrawBalanceActivity.class);
            // Both extras carry the same two-decimal string, for example "250.00", as the activity
            // holds it at this moment.
            intent.putExtra("total_balance", activity.balance);
            intent.putExtra("balance", activity.balance);
            intent.putExtra("password", password);
            // Boolean.TRUE.equals turns a missing flag into false instead of throwing, and the
            // next two flags follow the same rule.
            intent.putExtra("can_paytm", Boolean.TRUE.equals(avail.getCanPayTm()));
            intent.putExtra("bank_setup", Boolean.TRUE.equals(avail.getIsBankSetup()));
            intent.putExtra("pan_required", Boolean.TRUE.equals(avail.getIsPanReq()));
            // A missing PAN status is sent as 0.
            intent.putExtra("check_pan_status", avail.getPanCardStatus() == null ? 0 : avail.getPanCardStatus());
            activity.startActivity(intent);
        } else if (avail != null) {
            AppUtils.showLongToast(activity, avail.getResponseMessage());
        }
    }

    @Override
    protected void onFailure(String message) {
        AppUtils.showLongToast(activity, message);
    }

    @Override
    protected void onFailure(ApiError error) {
        AppUtils.showLongToast(activity, error.getErrorMessage());
    }

    @Override
    protected void onSessionExpired() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
