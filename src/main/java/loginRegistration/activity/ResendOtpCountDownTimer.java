/*
 * Countdown driving the resend label: each tick writes the remaining time, formatted by AppUtils,
 * into resendTimer, and onFinish replaces it with the resend_otp text that ResendOtpClickListener
 * checks before resending.
 */
package loginRegistration.activity;

import android.os.CountDownTimer;

import com.application.onead.R;

import utils.AppUtils;

class ResendOtpCountDownTimer extends CountDownTimer {

    final EnterOtpCreatePasswordMiscallActivity activity;

    ResendOtpCountDownTimer(EnterOtpCreatePasswordMiscallActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.resendTimer.setText(activity.getResources().getString(R.string.resend_otp));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String formatted = AppUtils.formatElapsedTime(millisUntilFinished);
        activity.resendTimer.setText("" + formatted);
    }
}
