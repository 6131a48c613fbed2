/*
 * Handles the reply to a miss-call request started from ForgotPasswordCallListener. A usable reply
 * opens EnterOtpSignUp for OTP entry, and an error or failure stops the progress spinner, with
 * failures also showing their message.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import loginRegistration.response.ForgetPasswordMissCall.ForgetPassMissCallResponse;

import app.net.keys.ParamKeys;
import utils.api.ApiCallback;
import utils.api.ApiError;

class ForgotPasswordCallback extends ApiCallback<ForgetPassMissCallResponse> {
    final ForgotPasswordCallListener listener;

    ForgotPasswordCallback(ForgotPasswordCallListener forgotPasswordCallListener) {
        this.listener = forgotPasswordCallListener;
    }

    @Override
    protected void onSuccess(Object responseData, String message) {
        ForgetPassMissCallResponse response = (ForgetPassMissCallResponse) responseData;
        // Acts only when the response, its body and its id are all present; otherwise nothing
        // happens, and the progress bar is not hidden either.
        if (response != null && response.getResponse() != null && response.getResponse().getId() != null) {
            Integer id = response.getResponse().getId();
            Intent intent = new Intent(this.listener.signUp.activity, EnterOtpSignUp.class);
            intent.putExtra(ParamKeys.forgotPassKey, true);
            intent.putExtra(ParamKeys.mobileNumberKey, this.listener.signUp.phoneNumber);
            // The server's id and lookup key travel with the intent, the caller number is left
            // empty, and listener.phone is passed under passwordKey.
            intent.putExtra("ID", id);
            intent.putExtra(ParamKeys.passwordKey, this.listener.phone);
            intent.putExtra(ParamKeys.forgotPassInternalKey, this.listener.signUp.isReferCodeChecked);
            intent.putExtra(ParamKeys.callerPhoneNumberKey, "");
            intent.putExtra(ParamKeys.lookupKey, response.getResponse().getKey());
            // Request code 999 identifies this OTP screen's result when it returns to signUp.
            this.listener.signUp.startActivityForResult(intent, 999);
        }
    }

    @Override
    protected void onError(ApiError error) {
        this.listener.signUp.binding.loadingLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String message) {
        // The message received is shown unchanged in tvError.
        this.listener.signUp.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        this.listener.signUp.binding.tvError.setVisibility(View.VISIBLE);
        this.listener.signUp.binding.tvError.setText(message);
    }

    @Override
    protected void onCancel() {
    }
}
