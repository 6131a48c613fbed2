/*
 * onCreate binds the views and listeners, registers smsReceiver for in-process "SEND_MESSAGE"
 * broadcasts, starts the SMS Retriever, and only then asks for the OTP. requestOtpIfOnline and
 * verifyOtp each show the non-cancellable loadingDialog and hand the activity to their callback.
 * name, account and ifsc pass through unchanged from the extras, while the OTP sent is
 * pendingValue, not the field's text. onDestroy removes the receiver and stops the resend
 * countdown.
 */
package rallaDex.activity;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import app.base.BaseActivity;
import bank.request.BankOtpRequest;
import bankAccount.model.BankAccountDetails;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Confirms a bank account (the "name", "account" and "ifsc" extras) with the OTP the server sends
 * to the user: the OTP is asked for on opening, can be resent when the countdown ends, and is read
 * from the SMS when it arrives.
 */
public class BankAccountOtpActivity extends BaseActivity {

    TextView resendTimerText, doneButton, errorText;
    EditText otpField;
    /**
     * verifyOtp sends pendingValue as the OTP, but this class never assigns it, so it holds
     * whatever the helper classes last stored.
     */
    String extraValue, pendingValue;
    Dialog loadingDialog;
    private String name, account, ifsc;
    private OtpCountDownTimer resendTimer;
    private OtpSmsReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account_otp);
        name = getIntent().getStringExtra("name");
        account = getIntent().getStringExtra("account");
        ifsc = getIntent().getStringExtra("ifsc");
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.verify_otp));
        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(new OtpCancelClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new OtpCancelClickListener(this));
        otpField = findViewById(R.id.et_otp);
        errorText = findViewById(R.id.tv_error);
        doneButton = findViewById(R.id.tv_verify);
        resendTimerText = findViewById(R.id.tv_resend);
        otpField.addTextChangedListener(new OtpInputTextWatcher(this));
        doneButton.setOnClickListener(new OtpVerifyClickListener(this));
        doneButton.setEnabled(false);
        resendTimerText.setOnClickListener(new OtpResendClickListener(this));
        loadingDialog = new Dialog(this);
        // Not cancellable, so back does not dismiss it while a request runs; it closes only
        // through an explicit dismiss.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_custom);
        smsReceiver = new OtpSmsReceiver(this);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("SEND_MESSAGE");
        // Registered on the application context's LocalBroadcastManager, so only broadcasts sent
        // in this process with the action "SEND_MESSAGE" reach smsReceiver; onDestroy unregisters
        // this same instance.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(smsReceiver, smsFilter);
        SmsRetriever.getClient(this).startSmsRetriever()
                .addOnSuccessListener(new OtpSuccessListener(this))
                .addOnFailureListener(new OtpFailureListener(this));
        // Requested after the receiver and retriever are in place, so an SMS that arrives quickly
        // is not missed.
        requestOtpIfOnline();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(smsReceiver);
        if (resendTimer != null) {
            // Stops further ticks from running after the screen is gone.
            resendTimer.cancel();
        }
    }

    /**
     * Asks the server to send the OTP; OtpVerifyCallback starts the resend countdown.
     */
    final void requestOtpIfOnline() {
        // Offline, no request is sent, so the callback that starts the countdown never runs.
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.check_internet));
            return;
        }
        loadingDialog.show();
        BankOtpRequest request = new BankOtpRequest();
        request.setUserid(Prefs.getUser(this).getResponse().getId());
        ApiClient.getClient(this).create(AuthApiHelper.class)
                .addBankAccountOtp(request, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json")
                .enqueue(new OtpVerifyCallback(this));
    }

    /**
     * Five minutes before the OTP can be sent again.
     */
    final void startResendTimer() {
        if (resendTimer != null) {
            // Cancelling the previous timer first means a resend never leaves two countdowns
            // running.
            resendTimer.cancel();
        }
        // 5 * 60 * 1000 = 300000 ms, with a tick every 1000 ms, about 300 ticks.
        resendTimer = new OtpCountDownTimer(this, 5 * 60 * 1000, 1000);
        resendTimer.start();
    }

    /**
     * Sends the account with the entered OTP; OtpSubmitCallback closes the screen on success.
     */
    final void verifyOtp() {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.check_internet));
            return;
        }
        loadingDialog.show();
        BankAccountDetails details = new BankAccountDetails();
        details.setUserid(Prefs.getUser(this).getResponse().getId());
        details.setName(name);
        details.setAccount(account);
        details.setIfsc(ifsc);
        details.setOtp(pendingValue);
        ApiClient.getClient(this).create(AuthApiHelper.class)
                .addBankAccountwithOtp(details, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json")
                .enqueue(new OtpSubmitCallback(this));
    }
}
