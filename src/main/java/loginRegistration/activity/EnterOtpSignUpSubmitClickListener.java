/*
 * Done action of EnterOtpSignUp. It reads the typed code and, if there is one, hands it with the
 * ids, keys and session key stored on the activity to the matching verification method of the
 * activity, which makes the request. An empty field shows the inline error instead.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

/**
 * Submits the typed OTP. The forgot-password flow sets a new password; otherwise sign-up is
 * verified.
 */
class EnterOtpSignUpSubmitClickListener implements View.OnClickListener {
    final EnterOtpSignUp activity;

    EnterOtpSignUpSubmitClickListener(EnterOtpSignUp enterOtpSignUp) {
        this.activity = enterOtpSignUp;
    }

    @Override
    public void onClick(View view) {
        // The text is not trimmed, so a field holding only spaces counts as filled and is sent as
        // it is.
        String otpValue = activity.otpEditText.getText().toString();
        // An empty OTP shows an error instead of calling the server.
        if (!TextUtils.isEmpty(otpValue)) {
            if (activity.isForgotFlow) {
                // The forgot path passes extraId, the code, sessionKey, extraRefCode,
                // extraMobileOrId and userIdValue in that order.
                activity.verifyAndSetNewPassword(activity.extraId,
                        otpValue, activity.sessionKey,activity.extraRefCode,activity.extraMobileOrId,activity.userIdValue);
            } else {
                // This bundle is filled but not logged anywhere.
                Bundle logBundle = new Bundle();
                logBundle.putString("SubmitButtonClick", "newUserRegistrationComplete");
                // The keyboard is hidden only on the sign-up path; the forgot path leaves it as it
                // is.
                activity.hideKeyboard();
                activity.verifySignUpOtp(activity.deviceId, activity.mobileNumber,
                        activity.savedKey, otpValue, activity.sessionKey);
            }
        } else {
            activity.errorText.setVisibility(View.VISIBLE);
            // The message comes from resources, so it follows the app's language.
            activity.errorText.setText(activity.getResources().getString(R.string.please_enter_otp));
        }
    }
}
