/*
 * Counts down the OTP resend wait on EnterOtpSignUp. Each tick writes the remaining time,
 * formatted by AppUtils.formatElapsedTime, into resendTimerText. When the countdown ends, that
 * text is reset to the resend_otp string.
 */
package loginRegistration.activity;

import android.os.CountDownTimer;

import com.application.onead.R;

import utils.AppUtils;

class ResendCountDownTimer extends CountDownTimer {
    final EnterOtpSignUp activity;
    
    
    ResendCountDownTimer(EnterOtpSignUp activity, long ms, long intervalMs){
        super(ms, intervalMs);
        this.activity = activity;
    }
    
    
    @Override
    public void onTick(long millisUntilFinished) {
        String formatted = AppUtils.formatElapsedTime(millisUntilFinished);
        activity.resendTimerText.setText("" + formatted);
    }
    
    @Override
    public void onFinish() {
        // Restoring this exact string is what lets EnterOtpSignUpResendClickListener accept the next tap.
        activity.resendTimerText.setText(activity.getResources().getString(R.string.resend_otp));
    }
}
