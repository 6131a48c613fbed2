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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Hides the inline error as soon as the confirmation changes.
        viewModel.binding.errorTv.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Saves the field text, then enables or disables submit from all three stored strings.
        viewModel.confirmPassword = editable.toString();
        viewModel.updateSubmitButton();
    }
}
