/*
 * Resend-OTP button handler: initAppSession runs on every click, but a new OTP is requested only
 * when the timer label reads resend_otp, compared ignoring case, which ResendOtpCountDownTimer
 * writes when it finishes; during the countdown no OTP is requested.
 */
package loginRegistration.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class ResendOtpClickListener implements View.OnClickListener {

    final EnterOtpCreatePasswordMiscallActivity activity;

    ResendOtpClickListener(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.initAppSession();
        String text = activity.resendTimer.getText().toString();
        if (!TextUtils.isEmpty(text) && text.equalsIgnoreCase(activity.getString(R.string.resend_otp))) {
            activity.requestForgotPasswordOtp(activity.mobileNumber, activity.requestId);
        }
    }
}
