/*
 * Mirrors the current-password field into PasswordViewModel. Every edit hides the inline error.
 * Once the edit settles, the text is stored as oldPassword and the submit button state is
 * recomputed.
 */
package password.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class OldPasswordWatcher implements TextWatcher {
    final PasswordViewModel viewModel;

    OldPasswordWatcher(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        viewModel.binding.errorTv.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text must be stored first, because updateSubmitButton reads the mirrored strings and
        // not the EditText.
        viewModel.oldPassword = editable.toString();
        viewModel.updateSubmitButton();
    }
}
