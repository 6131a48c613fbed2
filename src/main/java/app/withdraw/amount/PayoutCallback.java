/*
 * Handles the reply to the withdrawal request sent by WithdrawPresenter.submitWithdrawal. Status 1
 * lowers the cached balance in the stored user info and opens the success screen with the
 * presenter's amount and the server's two messages. Any other status, and a failure reply, show
 * the server text in a non-cancelable alert. Every path except hideLoader first hides the loading
 * progress bar.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import rallaDex.response.PayoutResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

import withdrawBalance.activity.PaytmPaymentSuccessActivity;

import com.google.gson.GsonBuilder;
import mainActivity.referral.ReferralResponse;

class PayoutCallback extends ApiCallback<PayoutResponse> {
    final WithdrawPresenter presenter;

    PayoutCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object response,String statusMessage) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        PayoutResponse payoutResponse = (PayoutResponse) response;
        // Only responseStatus 1 counts as success.
        if (payoutResponse.getResponseStatus()==1) {
            String prevPrefs = Prefs.getString(presenter.host.getContext(), Prefs.USER_INFO_KEY);
            if (!TextUtils.isEmpty(prevPrefs) && !prevPrefs.equals("")) {
                // deduct the withdrawn amount from the cached user balance
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                ReferralResponse userInfo = gsonBuilder.create().fromJson(prevPrefs, ReferralResponse.class);
                // For example, a cached balance of 10.5 and presenter.balance "4" give 6.5. That
                // value goes through AppUtils.formatAmount as text and is parsed back to a double
                // before saving.
                double newBalance = userInfo.getResponse().getBalance() - Double.parseDouble(presenter.balance);
                userInfo.getResponse().setBalance(Double.parseDouble(AppUtils.formatAmount(newBalance + "")));

                GsonBuilder userInfoBuilder = new GsonBuilder();
                userInfoBuilder.serializeNulls();
                // serializeNulls keeps null fields in the stored JSON instead of dropping them.
                Prefs.putString(presenter.host.getContext(), Prefs.USER_INFO_KEY, userInfoBuilder.create().toJson(userInfo));
            }
            Intent intent = new Intent(presenter.host.getContext(), PaytmPaymentSuccessActivity.class);
            intent.putExtra("balance", presenter.balance);
            intent.putExtra("msg1", payoutResponse.getResponse().getMsg1());
            intent.putExtra("msg2", payoutResponse.getResponse().getMsg2());
            intent.putExtra("status", 2);
            intent.putExtra("isPaytm", "0");
            // The success screen is opened for a result with request code 2, with status 2 and
            // isPaytm "0" passed as fixed extras.
            presenter.activity.startActivityForResult(intent, 2);
        }else{
            presenter.showAlert(payoutResponse.getResponseMessage(),presenter.host.getContext());
        }
    }

    @Override
    protected void onNetworkFailure(ApiError error) {
        // A network failure only hides the loader; no message is shown.
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String response) {
        presenter.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        presenter.showAlert(response,presenter.host.getContext());
    }

    @Override
    protected void hideLoader() {
        AppUtils.startAccessTokenActivity(presenter.host.getContext());
    }
}
