/*
 * Handles taps on the change-password header's back arrow by closing the screen. The stored host
 * is cast to ChangePassword, so it must be that activity.
 */
package password.controller;

import android.view.View;

import password.activity.ChangePassword;

import utils.MessageHost;

class BackClickListener implements View.OnClickListener {
    final PasswordViewModel viewModel;
    final MessageHost host;

    BackClickListener(PasswordViewModel viewModel, MessageHost host) {
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ((ChangePassword) host).finish();
    }
}
