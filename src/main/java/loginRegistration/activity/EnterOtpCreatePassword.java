/*
 * Runs the screen where the user types an OTP and a new password for a phone number. onCreate
 * reads saved preferences and intent extras, builds the views with a disabled done button and a
 * 60-second resend countdown, and gives this activity to small listener, watcher, timer and
 * callback objects. sendOtp and verifyOtp post Retrofit requests through AuthApiHelper and pass
 * the replies to callback objects. handleLoginResponse either shows the server's error text or
 * stores tokens and user data and then finishes with RESULT_OK. A local receiver for
 * "SEND_MESSAGE" broadcasts is registered only between onResume and onPause.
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
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.BaseActivity;
import broadcastreciver.SmsReceiver;
import com.google.gson.GsonBuilder;
import loginRegistration.response.VerifyOtpForSignUp.DeviceInfo;
import loginRegistration.response.loginapihelper.LoginResponse;
import app.net.keys.ParamKeys;
import app.net.request.PhoneRcRequest;
import app.net.request.SignUpRequest;

import org.json.JSONObject;

import retrofit2.Call;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class EnterOtpCreatePassword extends BaseActivity implements ResultCallback {
    TextView resendTimer;
    TextView doneButton;
    boolean isRegistration;
    AppCompatCheckBox termsCheckbox;
    EnterOtpCreatePassword self;
    RelativeLayout rootLayout;
    EditText newPassword;
    EditText otpEdit;
    String otpPrefix;
    private SmsReceiver smsReceiverHolder;
    ImageView eyeIcon;
    boolean isPasswordVisible;
    /**
     * Set only when the intent carries ParamKeys.forgotPassInternalKey; otherwise it keeps its
     * default of false.
     */
    private boolean isSecondaryFlow;
    TextView errorText;
    public BannerAdLoader bannerAd;

    String mobileNumber;
    String savedCountry;
    private int appVersionCode;
    private String fcmToken;
    private String savedToken;
    private CountDownTimer otpTimer;
    private long timerDuration;
    String savedMobile;
    String sessionId;
    String pendingMessage;
    private BroadcastReceiver smsReceiver = null;
    private String pendingOtp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp_create_pass);
        self = this;
        // These preference values are read once here, so later changes to them are not seen by
        // this screen.
        this.savedMobile = Prefs.getString(self, Prefs.MOBILE_KEY);
        this.savedToken = Prefs.getString(self, Prefs.TOKEN_KEY);
        this.savedCountry = Prefs.getString(self, Prefs.COUNTRY_KEY);

        // If fetching the token throws, fcmToken stays null; it is then logged as "null" and sent
        // as null in verifyOtp.
        try {
            this.fcmToken = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {

        }

        Intent intent = getIntent();
        if (intent != null) {
            mobileNumber = intent.getStringExtra(ParamKeys.mobileNumberKey);
            // The flag comes from the ParamKeys.forgotPassKey extra and defaults to false. It
            // decides whether the checkbox row is shown and which banner spot is loaded.
            isRegistration = intent.getBooleanExtra(ParamKeys.forgotPassKey, false);
            if (intent.hasExtra(ParamKeys.forgotPassInternalKey)) {
                isSecondaryFlow = intent.getBooleanExtra(ParamKeys.forgotPassInternalKey, false);
            }
        }

        // Must run after the extras are read, because initViews uses mobileNumber and
        // isRegistration.
        initViews();

        // the banner spot id depends on the flow
        if (isRegistration) {
            bannerAd = new BannerAdLoader();
            bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 6, getApplicationContext());
        } else {
            bannerAd = new BannerAdLoader();
            bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 5, getApplicationContext());
        }

        // Runs on every creation, so recreating the activity overwrites the stored time.
        saveLoginTime();

        AppUtils.logDebug("fcm_token", "" + fcmToken);
    }

    private void initViews() {

        TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        ImageView backButton = (ImageView) findViewById(R.id.back_arrow_img);
        headerTitle.setText(getResources().getString(R.string.enter_otp_create_password));
        backButton.setVisibility(View.VISIBLE);
        doneButton = (TextView) findViewById(R.id.tv_done);
        errorText = (TextView) findViewById(R.id.tv_error);
        eyeIcon = (ImageView) findViewById(R.id.ivEyeIcon);


        // The done button starts disabled, with the disabled drawable and grey text; nothing in
        // this class enables it again.
        doneButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        doneButton.setTextColor(Color.parseColor("#B9B9B9"));
        doneButton.setEnabled(false);
        TextView otpMobile = (TextView) findViewById(R.id.tv_otp_mobile);
        newPassword = (EditText) findViewById(R.id.edNewPassword);
        otpEdit = (EditText) findViewById(R.id.edOTP);
        resendTimer = (TextView) findViewById(R.id.tv_timer_resend);
        TextView termLink = (TextView) findViewById(R.id.Terms);
        TextView privacyLink = (TextView) findViewById(R.id.Privacy);
        LinearLayout checkboxLayout = (LinearLayout) findViewById(R.id.ll_checkbox_main);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_main);
        termsCheckbox = (AppCompatCheckBox) findViewById(R.id.checkb);
        // When isRegistration is true the terms checkbox row is hidden; otherwise it is shown.
        if (isRegistration) {
            checkboxLayout.setVisibility(View.GONE);
        } else {
            checkboxLayout.setVisibility(View.VISIBLE);
        }

        //set back button to activity header
        backButton.setOnClickListener(new EnterOtpCancelClickListener(this));
        // For example, a number 5550100 gives the sent-message text, then "5550100 ", then the
        // "change" string rendered in #1677F6 by Html.fromHtml.
        String sentMessage = getResources().getString(R.string.otp_sent_register_mobile_number) + mobileNumber + " ";
        String change = "<font color='#1677F6'>" + getResources().getString(R.string.change) + "</font>";
        otpMobile.setText(Html.fromHtml(sentMessage + change));


        eyeIcon.setOnClickListener(new EnterOtpCreatePasswordVisibilityToggleListener(this));

        //set click on done button
        doneButton.setOnClickListener(new OtpSubmitClickListener(this));
        otpMobile.setOnClickListener(new EnterOtpCloseClickListener(this));

        // The countdown starts as soon as the views are built, before the resend click listener is
        // attached.
        startResendTimer();
        resendTimer.setOnClickListener(new EnterOtpResendClickListener(this));


        termLink.setOnClickListener(new TermsClickListener(this));
        privacyLink.setOnClickListener(new PrivacyClickListener(this));
        otpEdit.addTextChangedListener(otpWatcher);
        newPassword.addTextChangedListener(passwordWatcher);
    }

    /**
     * Field initializers run at construction, before onCreate, so both watchers are non-null when
     * initViews adds them.
     */
    private TextWatcher otpWatcher = new PasswordTextWatcher(this);

    private TextWatcher passwordWatcher = new CreatePasswordTextWatcher(this);


    /**
     * Each call creates a new receiver and replaces the smsReceiver field. onResume calls it, and
     * onPause unregisters the receiver and clears the field.
     */
    private void registerSmsReceiver() {
        LocalBroadcastManager smsBroadcastManager = LocalBroadcastManager.getInstance(this);
        smsReceiver = new EnterOtpCreatePasswordSmsReceiver(this);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("SEND_MESSAGE");
        smsBroadcastManager.registerReceiver(smsReceiver, smsFilter);
    }

    private void saveLoginTime() {
        // Stores the current epoch time in milliseconds as a decimal string under "login_time".
        Prefs.putString(EnterOtpCreatePassword.this, "login_time", String.valueOf(System.currentTimeMillis()));
    }


    /*
    * starts the one-minute resend countdown
    * */
    final void startResendTimer() {
        // 60 * 1000 = 60000 ms with a 1000 ms tick, which is about 60 ticks before the timer
        // finishes. Package-private so classes in this package can restart it.
        this.timerDuration = 60 * 1000;
        this.otpTimer = new OtpResendTimer(this, timerDuration, 1000);
        this.otpTimer.start();
    }


    /**
     * Both ResultCallback hooks are empty, so any call to them has no effect here.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Returns RESULT_OK with an empty Intent to the caller and closes the screen.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Does nothing but show a toast when there is no network. Otherwise it sends the referral
     * code, country id and phone number, and OtpSendCallback handles the reply.
     */
    final void sendOtp(String countryCode, String mobileNumber, String refferalCode) {
        if (self.isNetworkAvailable()) {
            // rl_main is made visible before the request is queued; restoring it is left to the
            // callback.
            rootLayout.setVisibility(View.VISIBLE);

            AuthApiHelper sendOtpService = ApiClient.getClient(self).create(AuthApiHelper.class);
            PhoneRcRequest request = new PhoneRcRequest();
            request.setRc(refferalCode);
            request.setId(countryCode);
            request.setPn(mobileNumber);
            // The auth header is read from preferences on each call, so a header saved later is
            // picked up.
            String header = Prefs.getString(self, Prefs.AUTH_HEADER_KEY);
            Call<utils.api.ApiResponse> call = sendOtpService.SendOtp(request, "application/json", header);
            call.enqueue(new OtpSendCallback(this));
        } else {
            Toast.makeText(self, self.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The status argument is ignored; any call finishes the screen with RESULT_OK.
     */
    public void onOtpVerified(int status) {
        finishWithResult();
    }

    /**
     * Builds a SignUpRequest from the OTP, password, phone, country id, referral code, app
     * version, FCM token and device info, and queues it for OtpVerifyCallback. Without network it
     * only shows a toast.
     */
    final void verifyOtp(String countryId, String mobileNumber, String referralCode, String otp, final String password) {

        if (self.isNetworkAvailable()) {
            rootLayout.setVisibility(View.VISIBLE);
            try {
                // If the package lookup fails, appVersionCode keeps its previous value (0 at
                // first), so the string "0" is sent.
                appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setMODEL(Build.MODEL);
            deviceInfo.setBRAND(Build.BRAND);
            deviceInfo.setMANUFACTURE(Build.MANUFACTURER);
            deviceInfo.setSDK(Build.VERSION.SDK);
            deviceInfo.setVersion(android.os.Build.VERSION.RELEASE);

            SignUpRequest request = new SignUpRequest();
            request.setOtp(otp);
            request.setPhone(mobileNumber);
            // countryId must be a decimal integer string; for example "91" becomes 91, while a
            // non-numeric value makes parseInt throw NumberFormatException.
            request.setId(Integer.parseInt(countryId));
            request.setPwd(password);
            request.setAppVersion("" + appVersionCode);
            // May be null if the token fetch in onCreate failed.
            request.setFcmId(fcmToken);
            request.setRefBy(referralCode);
            request.setDeviceInfo(deviceInfo);
            request.setVerifyByCall(false);


            AuthApiHelper sendOtpService = ApiClient.getClient(self).create(AuthApiHelper.class);
            Call<LoginResponse> call = sendOtpService.VerifyOtpForSignUp(request, "application/json", Prefs.getString(self, Prefs.AUTH_HEADER_KEY));
            call.enqueue(new OtpVerifyCallback(this));
        } else {
            Toast.makeText(self, self.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null)
            bannerAd.destroyAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field after unregistering makes a second onPause a no-op and lets onResume
        // register a fresh receiver.
        if (smsReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        registerSmsReceiver();

        // Created only once and kept across later resumes.
        if (smsReceiverHolder == null) {
            smsReceiverHolder = new SmsReceiver();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * Gson turns the result into JSON, which is then parsed into a JSONObject so the code can
     * check for an "error_description" key whatever the result's runtime type.
     */
    final void handleLoginResponse(Object result) {
        try {
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.setPrettyPrinting();
            AppUtils.logDebug("loginGson", gsonHelper.create().toJson(result));
            gsonHelper = new GsonBuilder();
            gsonHelper.setPrettyPrinting();
            String json_str_remote = gsonHelper.create().toJson(result);

            JSONObject response = new JSONObject(json_str_remote);
            if (response.has("error_description")) {
                // The server's description goes through AppUtils.getResponseMessage and is shown
                // in tv_error; the screen stays open.
                String msg_array = response.getString("error_description");
                msg_array = AppUtils.getResponseMessage(msg_array);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(msg_array);
            } else {
                // On the success path the result must be a LoginResponse; a failed cast is caught
                // below.
                LoginResponse loginResponse = (LoginResponse) result;
                GsonBuilder userGson = new GsonBuilder();
                userGson.setPrettyPrinting();
                // Saves the user data as JSON, the phone number, the access and refresh tokens and
                // the expiry delay before marking the session logged in.
                Prefs.putString(this.self, Prefs.USER_DATA_KEY, userGson.create().toJson(loginResponse.getRemoteApiResult()));
                Prefs.putString(this.self, Prefs.PHONE_NUMBER_KEY, (loginResponse.getRemoteApiResult().getResponse()).getPhoneNumber());
                AppUtils.saveAuthToken(this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
                AppUtils.setDelayTimestamp(this.self, loginResponse.getExpiresIn());
                // The login flag is stored as boolean false, while LOGGED_IN_KEY is stored as the
                // string "true".
                Prefs.putBoolean(this, Prefs.LOGIN_FLAG_KEY, false);
                Prefs.putString(this, Prefs.LOGGED_IN_KEY, "true");
                onOtpVerified(1);
            }
        } catch (Exception e) {
            // Any exception is only logged, so a parse failure leaves the screen unchanged, with
            // no error text shown.
            AppUtils.logDebug("error", e.getMessage());
        }
    }


}
