/*
 * Receives the result of the change-password request that PasswordViewModel enqueues. The success,
 * error and plain-message paths each hide the loading spinner first. On success the server's text
 * appears as a toast and the screen closes. An error goes to the host's showMessage. A plain
 * message goes into the inline error text.
 */
package password.controller;

import android.view.View;
import android.widget.Toast;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

class ChangePasswordCallback extends ApiCallback<ApiResponse> {
    final PasswordViewModel viewModel;

    ChangePasswordCallback(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onUnauthorized() {

    }

    @Override
    protected void handleMessage(Object o, String s) {
        viewModel.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        ApiResponse apiResponse = (ApiResponse) o;
        AppUtils.logDebug("Change Res", "Change response");
        // The toast uses the accompanying text s. The cast means baseView must be the
        // ChangePassword activity for finish to work.
        Toast.makeText(viewModel.baseView.getContext(), s, Toast.LENGTH_SHORT).show();
        ((ChangePassword) viewModel.baseView).finish();
    }

    @Override
    protected void onError(ApiError error) {
        viewModel.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        AppUtils.logDebug("Login Res", "login response fail");
        // Errors use the host's own message display instead of errorTv.
        viewModel.baseView.showMessage(error.getErrorMessage());
    }

    @Override
    protected void onMessage(String message) {
        viewModel.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // The message stays in errorTv only until the user edits any field, because each text
        // watcher hides errorTv on change.
        viewModel.binding.errorTv.setVisibility(View.VISIBLE);
        viewModel.binding.errorTv.setText(message);
    }
}
