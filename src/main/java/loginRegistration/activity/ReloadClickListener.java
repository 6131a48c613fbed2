/*
 * Click handler that reruns the registration screen's continue step through onContinueClicked,
 * keeping whatever is already entered.
 */
package loginRegistration.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;
    ReloadClickListener(NewUserRegistrationActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.onContinueClicked();
    }
}
