/*
 * Text watcher on the password field that clears the dialog's passwordLayout error on every edit,
 * so an old error disappears as soon as the user changes the text.
 */
package utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the password dialog's error as soon as the user types.
 */
final class PasswordTextWatcher implements TextWatcher {
    final PasswordVerifyDialog dialog;

    PasswordTextWatcher(PasswordVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This step is skipped while passwordLayout is null.
        if (dialog.passwordLayout != null) dialog.passwordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
