/*
 * Runs the sign-up submit step. Once the password passes validation and the terms box is checked,
 * the listener logs an analytics event, hides the keyboard, and then either verifies reCAPTCHA or
 * updates the referral code, depending on hasReferCode.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.view.View;

import com.application.onead.R;

import utils.AppUtils;
import utils.Prefs;

class SendOtpClickListener implements View.OnClickListener {
    final CreatePasswordSignUp activity;

    SendOtpClickListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onClick(View view) {
        try {
            String password = this.activity.binding.passwordEditText.getText().toString();
            // The user id comes from Prefs, where GetUserCallback saved it during the phone
            // lookup.
            String userId = Prefs.getString(this.activity.activity, Prefs.userIdKey);
            // A password that validatePassword rejects ends the click here, with no further action
            // in this listener.
            if (this.activity.validatePassword(password)) {
                if (this.activity.binding.checkBox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NextButtonclick", "sendOtp");
                    AppUtils.logFirebaseEvent(this.activity.activity, bundle, "NewUserRegistartion");
                    this.activity.hideKeyboard();
                    // With a refer code, the password goes through verifyRecaptcha; without one,
                    // updateReferralCode receives the stored id, phone number, refer code and
                    // password.
                    if (this.activity.hasReferCode) {
                        this.activity.verifyRecaptcha(password);
                    } else {
                        this.activity.updateReferralCode(userId, this.activity.phoneNumber, this.activity.referCode, password);
                    }
                } else {
                    // An unchecked terms box shows the terms message instead.
                    this.activity.binding.tvError.setVisibility(View.VISIBLE);
                    this.activity.binding.tvError.setText(this.activity.getResources().getString(R.string.term_conditions));
                }
            }
        } catch (Exception e) {
        }
    }
}
