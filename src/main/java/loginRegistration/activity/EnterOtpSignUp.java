/*
 * Reads its mode and the values from earlier steps out of the launching Intent in onCreate. It
 * then wires the click listeners and the text watcher, registers a local receiver for SEND_MESSAGE
 * broadcasts, and starts the SMS retriever and the resend countdown. Each network method checks
 * connectivity, shows the main layout, builds a request object and queues it through AuthApiHelper
 * with its own callback class. handleOtpResponse turns a verified answer into stored login data,
 * and onDestroy releases the receiver and the banner.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.net.keys.ParamKeys;
import app.net.request.OtpVerifyRequest;
import app.net.request.PhoneIdRequest;
import app.net.request.PhoneRcRequest;
import app.net.request.SignUpRequest;
import applicationclass.OneAdApp;
import loginRegistration.response.VerifyOtpForSignUp.DeviceInfo;
import loginRegistration.response.loginapihelper.LoginResponse;
import utils.AlertHelper;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * OTP screen of the sign-up and forgot-password flows: it sends (and resends) the OTP, reads it from
 * the SMS broadcast or the field, and verifies it, either creating the account or setting the new
 * password. A success returns RESULT_OK to the caller.
 */
public class EnterOtpSignUp extends BaseActivity {
    /**
     * Set to this in onCreate, so helper classes holding the screen can reach it as an Activity.
     */
    EnterOtpSignUp activity;
    /**
     * Every network method makes this visible before it queues its request.
     */
    RelativeLayout mainLayout;
    TextView errorText;
    TextView doneButton;
    TextView resendTimerText;
    EditText otpEditText;
    /**
     * False when the forgotPassKey extra is absent. When it is true, the refer-code reminder is
     * never shown after verification.
     */
    boolean isForgotFlow;
    /**
     * Shown in the sent-to message and sent by verifyAndSetNewPassword.
     */
    String mobileNumber;
    /** The user id the sign-up calls send. */
    String deviceId;
    /** The refer code of the sign-up. */
    String savedKey;
    /** The password chosen before this screen. */
    String sessionKey;
    /** The forgot-password request id ("ID"). */
    String extraId;
    /** Caller number and lookup key of the forgot-password request. */
    String extraRefCode;
    String extraMobileOrId;
    /** The logged-in user's id when the password is changed from inside the app. */
    String userIdValue;
    String referenceId;
    String pendingKey;
    public BannerAdLoader bannerAd;
    /**
     * Kept so onDestroy can unregister this same instance.
     */
    private BroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp_create_pass_miscall);
        activity = this;
        Intent intent = getIntent();
        // Missing extras give false, null or 0 here; with no ID extra, for example, extraId
        // becomes the string "0".
        isForgotFlow = intent.getBooleanExtra(ParamKeys.forgotPassKey, false);
        mobileNumber = intent.getStringExtra(ParamKeys.mobileNumberKey);
        // Stored as text and turned back into a number by parseIntSafe when a request is built, so
        // 42 becomes "42" and then 42 again.
        extraId = String.valueOf(intent.getIntExtra("ID", 0));
        sessionKey = intent.getStringExtra(ParamKeys.passwordKey);
        extraRefCode = intent.getStringExtra(ParamKeys.callerPhoneNumberKey);
        extraMobileOrId = intent.getStringExtra(ParamKeys.lookupKey);
        savedKey = intent.getStringExtra(ParamKeys.referCodeKey);
        // deviceId comes from preferences, not from the Intent.
        deviceId = Prefs.getString(this, Prefs.userIdKey);
        // Only the in-app change-password path sets userIdValue. Otherwise it stays null, and
        // verifyAndSetNewPassword leaves the request's user id unset.
        if (intent.getBooleanExtra(ParamKeys.forgotPassInternalKey, false)) {
            userIdValue = "" + Prefs.getUserData(this).getResponse().getId();
        }

        ((TextView) findViewById(R.id.header_tv)).setText(getResources().getString(R.string.enter_otp_create_password));
        ImageView backButton = (ImageView) findViewById(R.id.back_arrow_img);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new EnterOtpSignUpCancelClickListener(this));
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        errorText = (TextView) findViewById(R.id.tv_error);
        doneButton = (TextView) findViewById(R.id.tv_done);
        // The done button starts disabled, with the disabled background and grey text; nothing in
        // this class enables it again.
        doneButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        doneButton.setTextColor(Color.parseColor("#B9B9B9"));
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(new EnterOtpSignUpSubmitClickListener(this));
        otpEditText = (EditText) findViewById(R.id.edOTP);
        otpEditText.addTextChangedListener(new OtpTextWatcher(this));
        TextView otpMobile = (TextView) findViewById(R.id.tv_otp_mobile);
        // Html.fromHtml renders the font tag, so only the word for change shows in blue after the
        // number, while the whole text view takes the click.
        String change = "<font color='#1677F6'>" + getResources().getString(R.string.change) + "</font>";
        otpMobile.setText(Html.fromHtml(getResources().getString(R.string.otp_sent_register_mobile_number) + mobileNumber + " " + change));
        otpMobile.setOnClickListener(new EnterOtpSignUpChangeNumberClickListener(this));
        resendTimerText = (TextView) findViewById(R.id.tv_timer_resend);
        resendTimerText.setOnClickListener(new EnterOtpSignUpResendClickListener(this));

        bannerAd = new BannerAdLoader();
        // The banner is loaded with the application context, not with this activity.
        bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 5, getApplicationContext());

        // Registered through LocalBroadcastManager, so it receives only SEND_MESSAGE broadcasts
        // sent inside this app's process.
        smsReceiver = new EnterOtpSignUpSmsReceiver(this);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("SEND_MESSAGE");
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, smsFilter);

        initAppSession();
        // The countdown starts on every creation, so re-creating the activity restarts the full
        // minute.
        startResendTimer();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset mean unregisterReceiver runs at most once for this receiver.
        super.onDestroy();
        if (smsReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        // destroyAds releases the banner loaded in onCreate.
        if (bannerAd != null) {
            bannerAd.destroyAds();
        }
    }

    /** Starts listening for the OTP SMS. */
    final void initAppSession() {
        ((OneAdApp) getApplicationContext()).startOtpSmsRetriever();
    }

    /** The one-minute countdown after which the OTP can be sent again. */
    final void startResendTimer() {
        // Each call builds and starts a new timer, and no reference to it is kept here.
        new ResendCountDownTimer(this, 60 * 1000, 1000).start();
    }

    final void sendSignUpOtp(String id, String mobileNumber, String referCode) {
        // Without a network only a toast appears, and the layout and fields stay as they are.
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            PhoneRcRequest request = new PhoneRcRequest();
            request.setId(id);
            request.setPn(mobileNumber);
            request.setRc(referCode);
            // The sign-up OTP call sends the SESSION_KEY value as an extra argument, which the
            // forgot-password call does not.
            ApiClient.getClient(this).create(AuthApiHelper.class)
                    .SendOtp(request, "application/json", Prefs.getString(this, Prefs.SESSION_KEY))
                    .enqueue(new SignUpOtpCallback(this));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The arguments come in the order number then id, the reverse of sendSignUpOtp.
     */
    final void sendForgotPasswordOtp(String mobileNumber, String id) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            PhoneIdRequest request = new PhoneIdRequest();
            request.setPhoneNo(mobileNumber);
            request.setId(id);
            // Replies go to SignUpOtpRetryCallback rather than the sign-up callback.
            ApiClient.getClient(this).create(AuthApiHelper.class)
                    .SendOtpForForgetPassword(request, "application/json")
                    .enqueue(new SignUpOtpRetryCallback(this));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    final void verifySignUpOtp(String id, String mobileNumber, String referCode, String otp, String password) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            // Stays 0 when the package lookup fails, so the request then reports version "0".
            int appVersion = 0;
            try {
                appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setMODEL(Build.MODEL);
            deviceInfo.setBRAND(Build.BRAND);
            deviceInfo.setMANUFACTURE(Build.MANUFACTURER);
            // Build.VERSION.SDK is the API level as a string, and RELEASE is the readable version
            // name.
            deviceInfo.setSDK(Build.VERSION.SDK);
            deviceInfo.setVersion(Build.VERSION.RELEASE);
            SignUpRequest request = new SignUpRequest();
            request.setOtp(otp);
            request.setPhone(mobileNumber);
            request.setId(AppUtils.parseIntSafe(id));
            request.setPwd(password);
            request.setAppVersion("" + appVersion);
            // getToken() returns the current Firebase token, or null while none has been generated
            // yet.
            request.setFcmId(FirebaseInstanceId.getInstance().getToken());
            request.setRefBy(referCode);
            request.setDeviceInfo(deviceInfo);
            // Always false on this screen, which verifies by a typed or received OTP.
            request.setVerifyByCall(false);
            ApiClient.getClient(this).create(AuthApiHelper.class)
                    .VerifyOtpForSignUp(request, "application/json", Prefs.getString(this, Prefs.SESSION_KEY))
                    .enqueue(new EnterOtpSignUpLoginCallback(this));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the sign-up path, this request takes the number from the mobileNumber field rather
     * than from a parameter, and it sends no session argument.
     */
    final void verifyAndSetNewPassword(String id, String otp, String password, String cli, String key, String userId) {
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            OtpVerifyRequest request = new OtpVerifyRequest();
            request.setId(AppUtils.parseIntSafe(id));
            request.setOtp(otp);
            request.setPassword(password);
            request.setPhone(mobileNumber);
            request.setCli(cli);
            request.setKey(key);
            // A null userId is left out, so only the in-app change sends one.
            if (userId != null) {
                request.setUserId(userId);
            }
            ApiClient.getClient(this).create(AuthApiHelper.class)
                    .VerifyAndSetNewPassword(request, "application/json")
                    .enqueue(new EnterOtpSignUpCallback(this));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the server's error_description, if any; otherwise stores the session and returns
     * RESULT_OK, after the refer-code reminder when the new account has no refer code.
     */
    final void handleOtpResponse(Object response) {
        try {
            // The response is turned back into JSON with Gson so the error key can be tested
            // whatever the response type. With default Gson settings null fields are dropped, so a
            // null error_description counts as absent.
            JSONObject json = new JSONObject(new GsonBuilder().create().toJson(response));
            if (json.has("error_description")) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(AppUtils.getResponseMessage(json.getString("error_description")));
                return;
            }
            // Reached only when there is no error_description. A response of another class makes
            // this cast throw, and the catch below logs it.
            LoginResponse loginResponse = (LoginResponse) response;
            // The login response, phone number, tokens, expiry and logged-in flag are all written
            // before any dialog, so they remain even if the user never answers it.
            Prefs.putString(this, Prefs.KEY_LOGIN_RESPONSE, new GsonBuilder().create().toJson(loginResponse.getRemoteApiResult()));
            Prefs.putString(this, Prefs.KEY_PHONE_NUMBER, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
            AppUtils.saveAuthToken(this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
            AppUtils.setDelayTimestamp(this, loginResponse.getExpiresIn());
            Prefs.putString(this, Prefs.loggedInKey, "true");
            Boolean refCodeNotAdded = loginResponse.getRemoteApiResult().getResponse().getRefcodeNotAdded();
            // Boolean is boxed, so the null check keeps a missing flag from throwing; null or
            // false goes straight to onDialogDismissed.
            if (!isForgotFlow && refCodeNotAdded != null && refCodeNotAdded) {
                new AlertHelper(this, getString(R.string.refer_code_not_added_msg), getString(R.string.okCaps),
                        new ReferCodeDialogListener(this));
            } else {
                onDialogDismissed(1);
            }
        } catch (Exception e) {
            // Any exception in parsing or saving is logged, and the screen stays open without a
            // result.
            AppUtils.logDebug("error", e.getMessage());
        }
    }

    /** Ends the screen with RESULT_OK once the flow is complete. */
    final void onDialogDismissed(int status) {
        // An empty Intent is returned as data, so the caller gets RESULT_OK with no extras.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
