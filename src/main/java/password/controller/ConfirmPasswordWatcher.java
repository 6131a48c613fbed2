/*
 * Mirrors the confirm-password field into PasswordViewModel. Every edit hides the inline error.
 * Once the edit settles, the text is stored as confirmPassword and the submit button state is
 * recomputed.
 */
package password.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ConfirmPasswordWatcher implements TextWatcher {
    final PasswordViewModel viewModel;

    ConfirmPasswordWatcher(PasswordViewModel viewModel) {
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
        viewModel.confirmPassword = editable.toString();
        viewModel.updateSubmitButton();
    }
}
