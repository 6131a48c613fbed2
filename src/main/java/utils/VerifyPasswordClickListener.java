/*
 * Forwards a tap on whatever view it is set on to the dialog's submitPassword, ignoring which view
 * was tapped.
 */
package utils;

import android.view.View;

/**
 * The password dialog's verify button.
 */
final class VerifyPasswordClickListener implements View.OnClickListener {
    final PasswordVerifyDialog dialog;

    VerifyPasswordClickListener(PasswordVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.submitPassword();
    }
}
