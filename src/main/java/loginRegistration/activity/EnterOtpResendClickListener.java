/*
 * Asks EnterOtpCreatePassword to send the OTP again, using its stored mobile, number and country
 * fields.
 */
package loginRegistration.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class EnterOtpResendClickListener implements View.OnClickListener {
    final EnterOtpCreatePassword activity;

    EnterOtpResendClickListener(EnterOtpCreatePassword enterOtpCreatePassword) {
        this.activity = enterOtpCreatePassword;
    }

    @Override
    public void onClick(View v) {
        String text = this.activity.resendTimer.getText().toString();
        // A resend happens only while the timer label reads the resend_otp string, compared
        // ignoring case, and only outside registration mode; while the label shows any other text,
        // clicks do nothing.
        if (!TextUtils.isEmpty(text) && text.equalsIgnoreCase(this.activity.getString(R.string.resend_otp)) && !this.activity.isRegistration) {
            EnterOtpCreatePassword enterOtpCreatePassword = this.activity;
            enterOtpCreatePassword.sendOtp(enterOtpCreatePassword.savedMobile, this.activity.mobileNumber, this.activity.savedCountry);
        }
    }
}
