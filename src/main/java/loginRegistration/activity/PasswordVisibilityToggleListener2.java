package loginRegistration.activity;

import android.view.View;

import utils.AppUtils;

/**
 * Passes the current state to AppUtils, then flips it, so the helper sees the state before the
 * click.
 */
class PasswordVisibilityToggleListener2 implements View.OnClickListener {
    final EnterOtpCreatePassword password;
    PasswordVisibilityToggleListener2(EnterOtpCreatePassword password) { this.password = password; }

    @Override public void onClick(View v) {
        if (this.password.isPasswordVisible) {
            AppUtils.togglePasswordVisibility(this.password, this.password.newPassword, this.password.eyeIcon, password.isPasswordVisible);
            this.password.isPasswordVisible = false;
        } else {
            AppUtils.togglePasswordVisibility(this.password, this.password.newPassword, this.password.eyeIcon, password.isPasswordVisible);
            this.password.isPasswordVisible = true;
        }
    }
}
