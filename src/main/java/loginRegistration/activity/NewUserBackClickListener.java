/*
 * Closes NewUserRegistrationActivity on a click, without setting any result first.
 */
package loginRegistration.activity;

import android.view.View;

class NewUserBackClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;

    NewUserBackClickListener(NewUserRegistrationActivity newUserRegistrationActivity) {
        this.activity = newUserRegistrationActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
