/*
 * Splash step that trades the stored refresh token for a new access token. onCreate either goes
 * straight to sign-in or sends the refresh request, after which AccessTokenCallback calls
 * openWaiting or openLogin; both finish this screen so it is not left on the back stack.
 */
package lottie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.onead.R;

import app.base.BaseActivity;
import loginRegistration.activity.NewLoginActivity;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import utils.api.AuthRequest;
import waiting.activity.Waiting;

/**
 * Shown while a signed-in user without a valid access token gets a new one from the refresh
 * token. With a new token the app goes on through the waiting screen; without one the user
 * signs in again.
 */
public class AnimLottie extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anim_lottie);
        String refreshToken = Prefs.getString(this, Prefs.REFRESH_TOKEN);
        // Without a stored refresh token or a network connection no request is made.
        if (TextUtils.isEmpty(refreshToken) || !isNetworkAvailable()) {
            openLogin();
            return;
        }
        // The refresh token travels in the request body, sent as JSON with the stored language id;
        // the last argument is left null.
        AuthRequest request = new AuthRequest();
        request.setReqBody(refreshToken);
        ApiClient.gatewayClient(this).create(AuthApiHelper.class)
                .refT(request, "application/json", Prefs.getString(this, Prefs.KEY_LANGUAGE_ID), null)
                .enqueue(new AccessTokenCallback(this));
    }

    final void openWaiting() {
        startActivity(new Intent(this, Waiting.class));
        finish();
    }

    final void openLogin() {
        // Blanks the stored access token so none is kept after a failed refresh.
        Prefs.putString(this, Prefs.ACCESS_TOKEN, "");
        startActivity(new Intent(this, NewLoginActivity.class));
        finish();
    }
}
