/*
 * Drives the confirmation screen for a paytm withdrawal. The constructor reads balance and
 * password from the launching Intent, shows the formatted amount and the logged-in phone number,
 * and wires the continue and cancel buttons. Continue goes through VerifyMobileClickListener,
 * which records appVersionCode and calls checkPanCardBeforeWithdrawal. PanCheckCallback then
 * either opens a PAN screen or calls submitWithdrawal, and PaytmWithdrawCallback handles that
 * request's result. The package-private fields are the state these collaborators share.
 */
package app.withdraw.amount;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import java.util.Locale;

import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import add_more.Login.binding.WithdrawBinding;
import app.withdraw.request.WithdrawRequest;
import dorteVel.PanCardRequest;
import withdrawBalance.activity.PaytmConfirmationActivity;

public class PaytmConfirmationPresenter {

    PaytmConfirmationActivity activity;
    WithdrawBinding binding;
    String password;
    String balance;
    /**
     * Set by VerifyMobileClickListener from the package info; it stays 0 if that lookup never
     * succeeds.
     */
    int appVersionCode;

    public PaytmConfirmationPresenter(PaytmConfirmationActivity activity, WithdrawBinding binding) {
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        balance = activity.getIntent().getStringExtra("balance");
        password = activity.getIntent().getStringExtra("password");
        // Double.parseDouble throws if the balance extra is missing or not numeric. For example,
        // "150" is shown as "150.00", and Locale.US keeps the decimal separator a dot.
        binding.balancePercent.setText(activity.getResources().getString(R.string.withdraw_amounttt) + " " + activity.getResources().getString(R.string.currency) + " " + String.format(Locale.US, "%.2f", Double.parseDouble(balance)));
        String phoneNo = Prefs.getLoginResult(activity).getResponse().getPhoneNumber();
        // Prepends the fixed +91- prefix to the stored phone number.
        binding.mobileNo.setText("+91-" + phoneNo);
        binding.continueText.setOnClickListener(new VerifyMobileClickListener(this));
        binding.withdrawCancel.setOnClickListener(new CancelClickListener(this));
    }


    final void checkPanCardBeforeWithdrawal() {
        binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
        PanCardRequest userIdRequest = new PanCardRequest();
        // Concatenating with an empty string turns the numeric user id into the string the request
        // expects.
        userIdRequest.setUserId("" + Prefs.getLoginResult(activity).getResponse().getId());
        ApiClient.getClient(activity).create(AuthApiHelper.class).checkPanCard(userIdRequest, "application/json").enqueue(new PanCheckCallback(this));
    }

    public void submitWithdrawal(String password, String amount, int versionCode) {
        // Without a network, the method only shows a toast and sends no request.
        if (activity.isNetworkAvailable()) {
            binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
            AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);
            WithdrawRequest commonRequest = new WithdrawRequest();
            commonRequest.setUserid("" + Prefs.getLoginResult(activity).getResponse().getId());
            commonRequest.setAmount(amount);
            commonRequest.setPassword(password);
            commonRequest.setAppVersion("" + versionCode);
            // The request carries the access token and the user token from Prefs along with the
            // JSON content type.
            apiHelper.paytmWithdrawalReq(commonRequest, Prefs.getString(activity, Prefs.ACCESS_TOKEN), "application/json", Prefs.getString(activity, Prefs.USER_TOKEN)).enqueue(new PaytmWithdrawCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public void showErrorDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the only way out is the okay button, whose ConfirmDialogClickListener
        // also finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(
                activity.getResources().getString(R.string.okay),
                new ConfirmDialogClickListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }
}
