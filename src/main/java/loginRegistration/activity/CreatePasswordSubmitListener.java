/*
 * Handles the submit tap on the create-password screen. It reads the typed password and lets the
 * activity validate it. Only when the terms checkbox is ticked does it log an analytics event,
 * show the loader and send the password with the OTP values held on the activity.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.view.View;

import com.application.onead.R;

import utils.AppUtils;

// Click listener for submit button
class CreatePasswordSubmitListener implements View.OnClickListener {
    final CreatePasswordActivity activity;
    
    
    CreatePasswordSubmitListener(CreatePasswordActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View view) {
        // Any exception from reading, validating or sending is swallowed, so a failing tap ends
        // silently.
        try {
            String password = activity.binding.passwordEditText.getText().toString();
            if (activity.validatePassword(password)) {
                if (activity.binding.checkBox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NextButtonclick", "sendOtp");
                    AppUtils.logFirebaseEvent(activity.activity, bundle, "NewUserRegistartion");
                    activity.showLoader();
                    activity.verifyAndSetNewPassword(activity.userId, activity.otp, password, activity.otpKey, activity.loginId, activity.forgotPasswordUserId);
                } else {
                    activity.binding.tvError.setVisibility(View.VISIBLE);
                    activity.binding.tvError.setText(activity.getResources().getString(R.string.term_conditions));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
