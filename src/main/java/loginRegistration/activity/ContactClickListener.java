/*
 * Click handler that only forwards the tap to the registration activity's getContact method. It
 * passes nothing from the clicked view.
 */
package loginRegistration.activity;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;

    ContactClickListener(NewUserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getContact();
    }
}
