/*
 * Validates the OTP screen's inputs on submit and shows the first failing message in errorText.
 * The checks run in order: empty OTP, empty password, then a trimmed password shorter than six
 * characters. Only then does the mode matter: in registration mode the keyboard is hidden, and
 * otherwise the terms checkbox must be ticked before verifyOtp is called.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

class OtpSubmitClickListener implements View.OnClickListener {
    final EnterOtpCreatePassword activity;

    OtpSubmitClickListener(EnterOtpCreatePassword enterOtpCreatePassword) {
        this.activity = enterOtpCreatePassword;
    }

    @Override
    public void onClick(View v) {
        String otpValue = this.activity.otpEdit.getText().toString();
        String password = this.activity.newPassword.getText().toString();
        if (TextUtils.isEmpty(otpValue)) {
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.please_enter_otp));
        } else if (TextUtils.isEmpty(password)) {
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.please_enter_password));
        } else if (password.trim().length() < 6) {
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.password_validation_6_digit));
        } else if (this.activity.isRegistration) {
            Bundle params = new Bundle();
            params.putString("SubmitButtonClick", "forgotPasswordRecoveryComplete");
            this.activity.hideKeyboard();
        } else if (this.activity.termsCheckbox.isChecked()) {
            Bundle params2 = new Bundle();
            params2.putString("SubmitButtonClick", "newUserRegistrationComplete");
            this.activity.hideKeyboard();
            EnterOtpCreatePassword enterOtpCreatePassword = this.activity;
            enterOtpCreatePassword.verifyOtp(enterOtpCreatePassword.savedMobile, this.activity.mobileNumber, this.activity.savedCountry, otpValue, password);
        } else {
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.term_conditions));
        }
    }
}
