/*
 * Clears passwordEdit, hides the keyboard and hides passVerificationLayout, so the popup opens
 * empty next time; the error text is left as it was.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Cancel of the password popup: the entry is cleared and the popup closes.
 */
class ResetClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    ResetClickListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordEdit.setText("");
        activity.hideKeyboard();
        activity.passVerificationLayout.setVisibility(View.GONE);
    }
}
