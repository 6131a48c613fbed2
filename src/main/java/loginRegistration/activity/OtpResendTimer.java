/*
 * Countdown for the OTP resend link. Each tick writes the remaining time, formatted by
 * AppUtils.formatElapsedTime, into resendTimer. On finish that text becomes the resend_otp string.
 */
package loginRegistration.activity;

import android.os.CountDownTimer;

import com.application.onead.R;

import utils.AppUtils;

class OtpResendTimer extends CountDownTimer {
    final EnterOtpCreatePassword password;
    OtpResendTimer(EnterOtpCreatePassword password, long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); this.password = password; }

    @Override public void onTick(long millisUntilFinished) { String time = AppUtils.formatElapsedTime(millisUntilFinished); password.resendTimer.setText("" + time); }
    @Override public void onFinish() { password.resendTimer.setText(password.getResources().getString(R.string.resend_otp)); }
}
