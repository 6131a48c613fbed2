/*
 * Switches the sign-up password field between visible and hidden on each click of the eye icon,
 * using the activity's isForgotPassword flag as the current state.
 */
package loginRegistration.activity;

import android.view.View;

import utils.AppUtils;

class PasswordVisibilityToggleListener implements View.OnClickListener {
    final CreatePasswordSignUp activity;

    PasswordVisibilityToggleListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onClick(View view) {
        // Both branches pass the current flag to togglePasswordVisibility and then store its
        // opposite; starting from true, one click passes true and leaves false, and the next click
        // passes false and leaves true.
        if (this.activity.isForgotPassword) {
            AppUtils.togglePasswordVisibility(this.activity.activity, this.activity.binding.passwordEditText, this.activity.binding.ivEyeIcon, this.activity.isForgotPassword);
            this.activity.isForgotPassword = false;
            return;
        }
        AppUtils.togglePasswordVisibility(this.activity.activity, this.activity.binding.passwordEditText, this.activity.binding.ivEyeIcon, this.activity.isForgotPassword);
        this.activity.isForgotPassword = true;
    }
}
