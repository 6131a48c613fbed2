/*
 * Keeps the visibility flag on the password activity. AppUtils changes the password field and the
 * eye icon, and this listener only records the new state.
 */
package loginRegistration.activity;

import android.view.View;

import utils.AppUtils;

/**
 * Passes the current state to AppUtils, then flips it, so the helper sees the state before the
 * click.
 */
class EnterOtpCreatePasswordVisibilityToggleListener implements View.OnClickListener {
    final EnterOtpCreatePassword password;
    EnterOtpCreatePasswordVisibilityToggleListener(EnterOtpCreatePassword password) { this.password = password; }

    @Override public void onClick(View v) {
        // Both branches make the same call, and only the value stored afterwards differs: a
        // visible password (true) becomes false, and a hidden one becomes true.
        if (this.password.isPasswordVisible) {
            AppUtils.togglePasswordVisibility(this.password, this.password.newPassword, this.password.eyeIcon, password.isPasswordVisible);
            this.password.isPasswordVisible = false;
        } else {
            AppUtils.togglePasswordVisibility(this.password, this.password.newPassword, this.password.eyeIcon, password.isPasswordVisible);
            this.password.isPasswordVisible = true;
        }
    }
}
