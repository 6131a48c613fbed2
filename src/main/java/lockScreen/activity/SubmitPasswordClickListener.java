/*
 * Hides the keyboard and disables the verify button, the entry and cancel, so a second request
 * cannot start. It then hides the old error, shows the progress bar and sends the entered text to
 * verifyPassword.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Verify button of the password popup. The inputs stay disabled until verifyPassword or its
 * callback gives an answer.
 */
class SubmitPasswordClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    SubmitPasswordClickListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        activity.verifyButton.setEnabled(false);
        activity.passwordEdit.setEnabled(false);
        activity.cancelPassText.setEnabled(false);
        activity.errorText.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        // Disabling the field does not change its text; an empty entry is sent as it is.
        activity.verifyPassword(activity.passwordEdit.getText().toString());
    }
}
