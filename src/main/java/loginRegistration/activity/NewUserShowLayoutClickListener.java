/*
 * Click handler that only makes the referral-code message text visible. Nothing here hides it
 * again, so repeated taps change nothing.
 */
package loginRegistration.activity;

import android.view.View;

class NewUserShowLayoutClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;

    NewUserShowLayoutClickListener(NewUserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.referCodeMessageText.setVisibility(View.VISIBLE);
    }
}
