/*
 * Handles taps on the new-password eye icon. AppUtils.togglePasswordVisibility switches the new
 * field and its icon using the current state, then viewModel.passwordVisible is inverted.
 */
package password.controller;

import add_more.Login.binding.ChangePasswordBinding;

import android.view.View;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.MessageHost;

class NewPasswordToggleListener implements View.OnClickListener {
    final PasswordViewModel viewModel;
    final MessageHost host;
    final ChangePasswordBinding binding;

    NewPasswordToggleListener(PasswordViewModel viewModel, MessageHost host, ChangePasswordBinding binding) {
        this.viewModel = viewModel;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Both branches pass the value from before the flip. The old and confirm toggles share
        // this flag, so a tap on another eye changes the state this one starts from.
        if (viewModel.passwordVisible) {
            AppUtils.togglePasswordVisibility((ChangePassword) host, binding.newPassEt, binding.newEyeIv, viewModel.passwordVisible);
            viewModel.passwordVisible = false;
        } else {
            AppUtils.togglePasswordVisibility((ChangePassword) host, binding.newPassEt, binding.newEyeIv, viewModel.passwordVisible);
            viewModel.passwordVisible = true;
        }
    }
}
