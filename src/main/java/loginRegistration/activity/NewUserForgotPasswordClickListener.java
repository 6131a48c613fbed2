/*
 * Forgot-password link of NewUserRegistrationActivity. It records the event, empties the form and
 * opens ForgotPasswordNewActivity for a result; that screen returns RESULT_OK only after its OTP
 * step succeeds.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import app.net.keys.ParamKeys;
import utils.CallingSource;
import utils.EventNames;

/**
 * Logs the event and clears inputs before opening forgot-password.
 */
class NewUserForgotPasswordClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;
    NewUserForgotPasswordClickListener(NewUserRegistrationActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity.logScreenEvent(EventNames.FORGOT_PASSWORD, CallingSource.LOGIN);
        // Clearing happens before leaving, so coming back from forgot-password shows an empty
        // form.
        activity.clearInputs();
        // hostActivity supplies the context for the intent, while NewUserRegistrationActivity
        // starts it and so receives the result.
        Intent intent = new Intent(activity.hostActivity, ForgotPasswordNewActivity.class);
        // false marks this as the login-screen entry rather than the internal one.
        intent.putExtra(ParamKeys.forgotPassInternalKey, false);
        // Request code 1 identifies this result in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
