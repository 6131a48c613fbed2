/*
 * Handles taps on the resend label of EnterOtpSignUp: it refreshes the app session, then asks for
 * a new code only when the countdown has ended. The number and keys held on the activity are
 * reused, and the activity's forgot-password and sign-up flows each have their own send call.
 */
package loginRegistration.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

// Click listener for resend OTP button
class EnterOtpSignUpResendClickListener implements View.OnClickListener {
    final EnterOtpSignUp activity;
    
    
    EnterOtpSignUpResendClickListener(EnterOtpSignUp activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View v) {
        // The session is initialised on every tap, even while the countdown is still running.
        activity.initAppSession();
        String timerText = activity.resendTimerText.getText().toString();
        // Resending is allowed only after the countdown has finished and the label reads the
        // resend text. While ticking, the label shows the time, so the tap is ignored.
        if (!TextUtils.isEmpty(timerText) && timerText.equalsIgnoreCase(activity.getString(R.string.resend_otp))) {
            // The forgot flow resends by mobile number and extraId alone, while sign-up also needs
            // the device id and savedKey.
            if (activity.isForgotFlow) {
                activity.sendForgotPasswordOtp(activity.mobileNumber, activity.extraId);
            } else {
                // deviceId, mobileNumber and savedKey are read from the activity at tap time, so
                // they must already be set when the label shows the resend text.
                activity.sendSignUpOtp(activity.deviceId, activity.mobileNumber, activity.savedKey);
            }
        }
    }
}
