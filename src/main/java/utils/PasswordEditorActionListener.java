/*
 * Connects the password field's keyboard action to PasswordVerifyDialog.submitPassword, which runs
 * only on the done action.
 */
package utils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's done key in the password dialog submits the password.
 */
final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    final PasswordVerifyDialog dialog;

    PasswordEditorActionListener(PasswordVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the done action; any other action returns false and gets the
        // keyboard's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.submitPassword();
            return true;
        }
        return false;
    }
}
