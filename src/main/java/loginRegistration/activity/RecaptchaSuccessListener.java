/*
 * Turns a successful reCAPTCHA token into a forgot-password miss-call request: the phone number,
 * the fetched IP and the token go into a LoginCaptchaRequest, which is posted as JSON, and the
 * reply goes to MissCallResponseCallback.
 */
package loginRegistration.activity;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import app.net.request.LoginCaptchaRequest;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

class RecaptchaSuccessListener implements OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
    final ForgotPasswordNewActivity activity;
    final String phoneNumber;

    RecaptchaSuccessListener(ForgotPasswordNewActivity forgotPasswordNewActivity, String str) {
        this.activity = forgotPasswordNewActivity;
        this.phoneNumber = str;
    }

    @Override
    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
        // An empty token sends nothing and leaves the screen as it is.
        if (!recaptchaTokenResponse.getTokenResult().isEmpty()) {
            LoginCaptchaRequest loginCaptchaRequest = new LoginCaptchaRequest();
            loginCaptchaRequest.setPhoneNo(this.phoneNumber);
            // FetchPublicIpForgotPasswordTask fills ipAddress, and whatever the field holds at
            // this moment is sent.
            loginCaptchaRequest.setLoginIp(this.activity.ipAddress);
            loginCaptchaRequest.setCapcha(recaptchaTokenResponse.getTokenResult());
            ApiClient.getRetrofit(this.activity.activity).create(AuthApiHelper.class).ForgetPasswordMissCall(loginCaptchaRequest, "application/json").enqueue(new MissCallResponseCallback(this));
        }
    }
}
