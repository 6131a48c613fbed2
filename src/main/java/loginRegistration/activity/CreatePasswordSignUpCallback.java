/*
 * Handles the sign-up API reply for the create-password screen. On success it stores the token in
 * preferences. It then either opens VerifyAndCreatePasswordActivity when the server asks for a
 * call step, or goes straight to OTP verification with a set code. An error only hides the
 * progress bar, while a failure also shows its message in tvError.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.net.keys.ParamKeys;
import loginRegistration.response.updateReferalCodeResponse.UpdateReferalCodeResponse;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CreatePasswordSignUpCallback extends ApiCallback<UpdateReferalCodeResponse> {
    final CreatePasswordSignUp signUp;
    final String email, countryCode, phoneNumber, token;

    CreatePasswordSignUpCallback(CreatePasswordSignUp signUp, String token, String email, String countryCode, String phoneNumber) {
        this.signUp = signUp;
        this.token = token;
        this.email = email;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        UpdateReferalCodeResponse body = (UpdateReferalCodeResponse) data;
        String userCallerNumber= "";
        // The token is saved before either branch, so both the call-step path and the direct
        // verification path find it already stored.
        Prefs.save(signUp.activity, Prefs.tokenKey, token);
        if(body.getResponse() != null && body.getResponse().getPhoneNumber() != null){
            userCallerNumber= body.getResponse().getPhoneNumber();
        }

        // Like the check above, a missing response is treated as having no call step.
        if(body.getResponse() != null && body.getResponse().getIsCall()) {
            Bundle arg = new Bundle();
            Intent intent = new Intent(signUp.activity, VerifyAndCreatePasswordActivity.class);
            arg.putBoolean(ParamKeys.forgotPassKey, false);
            arg.putString(ParamKeys.mobileNumberKey, signUp.phoneNumber);
            arg.putString(ParamKeys.callerPhoneNumberKey, userCallerNumber);
            arg.putString(ParamKeys.passwordKey, email);
            arg.putBoolean(ParamKeys.signupKey, signUp.isLoginFlow);

            List<?> numbers = body.getResponse().getPhoneNumbersList();
            // putParcelableArrayList needs an ArrayList, so the list from the response is cast
            // here; a list of another concrete type would throw ClassCastException.
            arg.putParcelableArrayList(ParamKeys.phoneNumberListKey, (ArrayList) numbers);

            intent.putExtras(arg);
            // Request code 999 identifies this launch when its result comes back to signUp.
            signUp.startActivityForResult(intent, 999);
        }else {
            // Without a call step, verification runs at once with the code "000000" and the
            // country code, phone number, token and email given to the constructor.
            signUp.verifyOtpForSignUp(countryCode, phoneNumber, token, "000000", email);
        }
    }

    @Override
    protected void onError(ApiError error) {
        signUp.binding.loadingLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String t) {
        // Unlike onError, a failure also puts its text in tvError and makes it visible.
        signUp.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        signUp.binding.tvError.setVisibility(View.VISIBLE);
        signUp.binding.tvError.setText(t);
    }

    @Override
    protected void onCancel() {
    }
}
