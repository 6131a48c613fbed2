/*
 * Forgot-password entry screen. onCreate wires the number field, the back arrow and a next button
 * that starts disabled, and hands this activity to MobileNumberTextWatcher and
 * ForgotPasswordSubmitListener, which drive it from there. A banner ad and a public-IP lookup
 * start alongside. Only a RESULT_OK for requestCodeOtp closes this screen with RESULT_OK.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.google.android.gms.safetynet.SafetyNet;

import app.base.BaseActivity;
import app.net.keys.ParamKeys;
import utils.BannerAdLoader;

/**
 * Forgot-password entry: the user gives the mobile number, a reCAPTCHA check runs, and the
 * missed-call request opens the OTP screen (EnterOtpCreatePasswordMiscallActivity). Its RESULT_OK is
 * passed on to the caller.
 */
public class ForgotPasswordNewActivity extends BaseActivity {
    /**
     * Points back at this instance; it is set in onCreate so helper objects can reach it.
     */
    ForgotPasswordNewActivity activity;
    EditText phoneEditText;
    TextView nextButton;
    TextView errorText;
    RelativeLayout mainLayout;
    String ipAddress = "";
    /** Passed on to the OTP screen as forgotPassInternalKey. */
    boolean isFromLogin;
    /**
     * onActivityResult reacts only to results that carry this code.
     */
    final int requestCodeOtp = 999;
    public BannerAdLoader bannerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_new);
        activity = this;
        // Defaults to false when the extra is missing; NewUserForgotPasswordClickListener also
        // passes false explicitly.
        isFromLogin = getIntent().getBooleanExtra(ParamKeys.forgotPassInternalKey, false);

        ((TextView) findViewById(R.id.header_tv)).setText(getResources().getString(R.string.login_forgot_password_title));
        ImageView backButton = (ImageView) findViewById(R.id.back_arrow_img);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ForgotPasswordCloseListener(this));
        phoneEditText = (EditText) findViewById(R.id.edForgotPhoneNo);
        phoneEditText.addTextChangedListener(new MobileNumberTextWatcher(this));
        errorText = (TextView) findViewById(R.id.tv_error);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        nextButton = (TextView) findViewById(R.id.tv_next);
        // Greyed and disabled at start, so taps on next do nothing until something enables the
        // button again.
        nextButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        nextButton.setTextColor(Color.parseColor("#B9B9B9"));
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new ForgotPasswordSubmitListener(this));

        // Kept in a field so onDestroy can release its ads.
        bannerHelper = new BannerAdLoader();
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 5, getApplicationContext());
        new FetchPublicIpForgotPasswordTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerHelper is set in onCreate, so the check matters only if onCreate did not get that
        // far.
        if (bannerHelper != null) {
            bannerHelper.destroyAds();
        }
    }

    final void showLoader() {
        // Hides the error line and shows mainLayout; nothing in this class hides mainLayout again.
        errorText.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    /** Checks reCAPTCHA, then sends the missed-call request for the number (RecaptchaSuccessListener). */
    final void requestMissedCallWithRecaptcha(String mobileNumber) {
        // The check runs asynchronously. RecaptchaSuccessListener gets the number for the
        // missed-call request and RecaptchaFailureListener handles a failed check; both are bound
        // to this activity, so they are dropped when it stops.
        SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(this, new RecaptchaSuccessListener(this, mobileNumber))
                .addOnFailureListener(this, new RecaptchaFailureListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled OTP screen, leave this screen open so the user can
        // try again.
        if (requestCode == requestCodeOtp && resultCode == RESULT_OK) {
            // Only the OK result is passed on, not the data the OTP screen returned.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
