/*
 * Runs after a SafetyNet reCAPTCHA check succeeds. It builds a captcha request from the sign-up
 * screen's phoneNumber and userId plus the returned token. It then sends the request to the
 * forget-password missed-call endpoint, and ForgotPasswordCallback handles the reply.
 */
package loginRegistration.activity;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import app.net.request.LoginCaptchaRequest;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

class ForgotPasswordCallListener implements OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
    final CreatePasswordSignUp signUp;
    final String phone;

    ForgotPasswordCallListener(CreatePasswordSignUp signUp, String phone) {
        this.signUp = signUp;
        this.phone = phone;
    }

    @Override
    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
        String userResponseToken = recaptchaTokenResponse.getTokenResult();
        // An empty token sends nothing, so no request goes out without a captcha answer.
        if (!userResponseToken.isEmpty()) {
            LoginCaptchaRequest request = new LoginCaptchaRequest();
            request.setPhoneNo(signUp.phoneNumber);
            request.setLoginIp(signUp.userId);
            request.setCapcha(userResponseToken);

            ApiClient.getClient(signUp.activity)
                    .create(AuthApiHelper.class)
                    .ForgetPasswordMissCall(request, "application/json")
                    .enqueue(new ForgotPasswordCallback(this));
        }
    }
}
