/*
 * Click handler that clears the registration inputs and then reruns the continue step.
 */
package loginRegistration.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;
    RetryClickListener(NewUserRegistrationActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.clearInputs();
        // Clearing runs first, so onContinueClicked sees the emptied inputs.
        activity.onContinueClicked();
    }
}
