/*
 * Handles the email-verification response for a WithdrawPresenter and, on success, writes the new
 * email into the stored login data. onSuccess hides the progress bar, replaces the host's open
 * dialog with the verification dialog, and then updates the stored login response. Errors show the
 * API message through the host, and failures show an error dialog.
 */
package app.withdraw.amount;

import android.view.View;

import com.google.gson.GsonBuilder;

import loginRegistration.response.loginapihelper.LoginResponse;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

import withdrawBalance.activity.RedeemActivityNew;

class EmailVerifyCallback extends ApiCallback<ApiResponse> {
    final WithdrawPresenter controller;
    final String email;

    EmailVerifyCallback(WithdrawPresenter controller, String email) {
        this.controller = controller;
        this.email = email;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(controller.host.getContext());
    }

    @Override
    protected void onSuccess(Object response, String status) {
        controller.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        ((RedeemActivityNew) controller.host).dismissDialog();
        ((RedeemActivityNew) controller.host).showVerificationDialog("", true);
        // The stored login result is read and its email replaced with the one that was sent. It is
        // then reserialized with Gson, keeping null fields, and written back under LOGIN_RESPONSE.
        LoginResponse.RemoteApiResult apiResponse = Prefs.getLoginResult(controller.host.getContext());
        apiResponse.getResponse().setEmail(email);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Prefs.putString(controller.host.getContext(), Prefs.LOGIN_RESPONSE, gsonBuilder.create().toJson(apiResponse));
        // Done after the write, so the cache field no longer holds the object loaded before the
        // update.
        Prefs.cachedLoginResult = null;
    }

    @Override
    protected void onError(ApiError apiError) {
        controller.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        ((RedeemActivityNew) controller.host).showMessage(apiError.getErrorMessage());
    }

    @Override
    protected void onFailure(String message) {
        controller.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // Guarded so that no dialog is built when the host returns no context.
        if (controller.host.getContext() != null) {
            AppUtils.showErrorDialog(message, controller.host.getContext());
        }
    }
}
