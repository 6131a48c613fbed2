/*
 * Toggles password visibility on NewUserRegistrationActivity's passwordField. The activity's
 * isSubmitting field serves as the current visibility state and is shared with whatever else reads
 * it.
 */
package loginRegistration.activity;

import android.view.View;
import android.widget.ImageView;

import utils.AppUtils;

class PasswordVisibilityClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;
    final ImageView imageView;

    PasswordVisibilityClickListener(NewUserRegistrationActivity newUserRegistrationActivity, ImageView imageView) {
        this.activity = newUserRegistrationActivity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Both branches pass the current flag to togglePasswordVisibility and then invert it, so
        // successive clicks alternate true and false.
        if (this.activity.isSubmitting) {
            NewUserRegistrationActivity newUserRegistrationActivity = this.activity;
            AppUtils.togglePasswordVisibility(newUserRegistrationActivity, newUserRegistrationActivity.passwordField, this.imageView, this.activity.isSubmitting);
            this.activity.isSubmitting = false;
            return;
        }
        NewUserRegistrationActivity newUserRegistrationActivity2 = this.activity;
        AppUtils.togglePasswordVisibility(newUserRegistrationActivity2, newUserRegistrationActivity2.passwordField, this.imageView, this.activity.isSubmitting);
        this.activity.isSubmitting = true;
    }
}
