/*
 * Toggles how the create-password field shows its text. It calls AppUtils.togglePasswordVisibility
 * with the activity's current isForgotPassword flag, then flips that flag. The flag therefore
 * tracks the visibility state that the next tap passes in.
 */
package loginRegistration.activity;

import android.view.View;

import utils.AppUtils;

// Click listener that toggles password visibility
class PasswordVisibilityListener implements View.OnClickListener {
    final CreatePasswordActivity activity;
    
    
    PasswordVisibilityListener(CreatePasswordActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View view) {
        if (activity.isForgotPassword) {
            AppUtils.togglePasswordVisibility(activity.activity, activity.binding.passwordEditText, activity.binding.ivEyeIcon, activity.isForgotPassword);
            activity.isForgotPassword = false;
        } else {
            AppUtils.togglePasswordVisibility(activity.activity, activity.binding.passwordEditText, activity.binding.ivEyeIcon, activity.isForgotPassword);
            activity.isForgotPassword = true;
        }
    }
}
