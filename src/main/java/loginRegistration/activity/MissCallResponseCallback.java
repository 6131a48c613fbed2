/*
 * Receives the forgot-password miss-call reply requested by RecaptchaSuccessListener for
 * ForgotPasswordNewActivity. Every outcome hides the activity's main layout. A reply carrying an
 * id opens EnterOtpCreatePasswordMiscallActivity for a result, and a failure shows its message in
 * the error text.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import loginRegistration.response.ForgetPasswordMissCall.ForgetPassMissCallResponse;

import app.net.keys.ParamKeys;
import utils.api.ApiCallback;
import utils.api.ApiError;

class MissCallResponseCallback extends ApiCallback<ForgetPassMissCallResponse> {
    final RecaptchaSuccessListener listener;

    MissCallResponseCallback(RecaptchaSuccessListener recaptchaSuccessListener) {
        this.listener = recaptchaSuccessListener;
    }

    @Override // utils.api.ApiCallback
    protected void onSuccess(Object response, String message) {
        this.listener.activity.mainLayout.setVisibility(View.GONE);
        ForgetPassMissCallResponse forgetPassMissCallResponse = (ForgetPassMissCallResponse) response;
        // The response, its body and its id must all be non-null; if any is missing, the screen
        // returns to idle with no message.
        if (!(forgetPassMissCallResponse == null || forgetPassMissCallResponse.getResponse() == null || forgetPassMissCallResponse.getResponse().getId() == null)) {
            Integer id = forgetPassMissCallResponse.getResponse().getId();
            Intent intent = new Intent(this.listener.activity.activity, EnterOtpCreatePasswordMiscallActivity.class);
            intent.putExtra(ParamKeys.mobileNumberKey, this.listener.phoneNumber);
            intent.putExtra("ID", id);
            // The activity's isFromLogin flag is forwarded under forgotPassInternalKey, alongside
            // the server's id and lookup key.
            intent.putExtra(ParamKeys.forgotPassInternalKey, this.listener.activity.isFromLogin);
            intent.putExtra(ParamKeys.callerPhoneNumberKey, "");
            intent.putExtra(ParamKeys.lookupKey, forgetPassMissCallResponse.getResponse().getKey());
            // Using requestCodeOtp routes the OTP screen's result back to
            // ForgotPasswordNewActivity under that code.
            this.listener.activity.startActivityForResult(intent, this.listener.activity.requestCodeOtp);
        }
    }

    @Override // utils.api.ApiCallback
    protected void onError(ApiError apiError) {
        this.listener.activity.mainLayout.setVisibility(View.GONE);
    }

    @Override // utils.api.ApiCallback
    protected void onFailure(String message) {
        // The received message replaces the error text; onError shows nothing.
        this.listener.activity.mainLayout.setVisibility(View.GONE);
        this.listener.activity.errorText.setVisibility(View.VISIBLE);
        this.listener.activity.errorText.setText(message);
    }

    @Override // utils.api.ApiCallback
    protected void onCancel() {
        this.listener.activity.mainLayout.setVisibility(View.GONE);
    }
}
