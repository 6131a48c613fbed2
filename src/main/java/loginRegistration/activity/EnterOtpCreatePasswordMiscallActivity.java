/*
 * Runs the OTP entry screen used in the missed-call or forgot-password path. onCreate reads intent
 * extras, builds the views with a disabled done button and a five-minute resend countdown,
 * attaches an OTP watcher and starts the application's SMS retriever. It then registers a local
 * "SEND_MESSAGE" receiver that stays active until onDestroy. requestForgotPasswordOtp posts a
 * forgot-password OTP request, and onActivityResult passes RESULT_OK from a child started with
 * request code 999 back to this screen's caller.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.BaseActivity;
import app.net.keys.ParamKeys;
import app.net.request.PhoneIdRequest;
import retrofit2.Call;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class EnterOtpCreatePasswordMiscallActivity extends BaseActivity {
    TextView resendTimer;
    TextView doneButton;
    /**
     * Read from ParamKeys.forgotPassInternalKey; when true, onCreate also loads userId from the
     * stored user data.
     */
    boolean isExistingUser;
    private boolean isMissedCallFlow;

    EnterOtpCreatePasswordMiscallActivity self;
    RelativeLayout rootLayout;
    EditText otpEdit;
    String otpPrefix;
    TextView errorText;
    public BannerAdLoader bannerAd;

    String mobileNumber, pendingPhone, referrerCode, requestId, userId;
    private String savedCountry;
    private String fcmToken;
    private CountDownTimer otpTimer;
    private long timerDuration;
    private String savedMobile;
    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    final int REQUEST_CODE = 999;
    String intentData;
    private BroadcastReceiver smsReceiver;
    private String pendingOtp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp_create_pass_miscall);
        self = this;
        this.savedMobile = Prefs.getString(self, Prefs.MOBILE_KEY);
        this.savedCountry = Prefs.getString(self, Prefs.COUNTRY_KEY);

        try {
            this.fcmToken = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {

        }

        Intent intent = getIntent();
        if (intent != null) {
            mobileNumber = intent.getStringExtra(ParamKeys.mobileNumberKey);
            // Defaults to false when the extra is absent.
            isMissedCallFlow = intent.getBooleanExtra(ParamKeys.signupKey, false);
            isExistingUser = intent.getBooleanExtra(ParamKeys.forgotPassInternalKey, false);
            if (isExistingUser)
                userId = "" + Prefs.getUserData(self).getResponse().getId();
            intentData = intent.getStringExtra(ParamKeys.callerPhoneNumberKey);
            referrerCode = intent.getStringExtra(ParamKeys.lookupKey);
            // A missing "ID" extra gives 0, so requestId becomes "0".
            requestId = String.valueOf(intent.getIntExtra("ID", 0));
        }

        // otpEdit is assigned inside initViews, so this must run before the watcher is added
        // below.
        initViews();

        bannerAd = new BannerAdLoader();
        bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 5, getApplicationContext());

        otpEdit.addTextChangedListener(otpWatcher);
        otpEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);


        // The application context must be a OneAdApp, or this cast throws ClassCastException.
        initAppSession();

        // Registered once per creation and removed only in onDestroy, so broadcasts are still
        // received while the activity is paused.
        registerSmsReceiver();

        saveLoginTime();
    }

    private void initViews() {

        TextView headerTitle = (TextView) findViewById(R.id.header_tv);
        ImageView backButton = (ImageView) findViewById(R.id.back_arrow_img);
        headerTitle.setText(getResources().getString(R.string.enter_otp_create_password));
        backButton.setVisibility(View.VISIBLE);
        doneButton = (TextView) findViewById(R.id.tv_done);
        errorText = (TextView) findViewById(R.id.tv_error);

        // The done button starts disabled, with the disabled drawable and grey #B9B9B9 text.
        doneButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        doneButton.setTextColor(Color.parseColor("#B9B9B9"));
        doneButton.setEnabled(false);
        TextView otpMobile = (TextView) findViewById(R.id.tv_otp_mobile);
        otpEdit = (EditText) findViewById(R.id.edOTP);
        resendTimer = (TextView) findViewById(R.id.tv_timer_resend);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_main);

        //set back button to activity header
        backButton.setOnClickListener(new MiscallCancelClickListener(this));
        String sentMessage = getResources().getString(R.string.otp_sent_register_mobile_number) + mobileNumber + " ";
        String change = "<font color='#1677F6'>" + getResources().getString(R.string.change) + "</font>";
        otpMobile.setText(Html.fromHtml(sentMessage + change));
        //set click on done button
        doneButton.setOnClickListener(new MiscallOtpSubmitClickListener(this));
        otpMobile.setOnClickListener(new OtpCancelClickListener(this));

        // The countdown starts before the resend listener is attached.
        startResendTimer();
        resendTimer.setOnClickListener(new ResendOtpClickListener(this));
    }

    private TextWatcher otpWatcher = new PasswordInputTextWatcher(this);

    private void registerSmsReceiver() {
        // LocalBroadcastManager.getInstance returns the same app-wide manager for any context, so
        // the unregister call in onDestroy using this activity still removes this receiver.
        LocalBroadcastManager smsBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        smsReceiver = new OtpSmsReceiver(this);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("SEND_MESSAGE");
        smsBroadcastManager.registerReceiver(smsReceiver, smsFilter);
    }


    final void initAppSession() {
        OneAdApp appInstance = ((OneAdApp) getApplicationContext());
        appInstance.startOtpSmsRetriever();
    }

    private void saveLoginTime() {
        Prefs.putString(EnterOtpCreatePasswordMiscallActivity.this, "login_time", String.valueOf(System.currentTimeMillis()));
    }


    /*
    * starts the five-minute resend countdown
    * */
    final void startResendTimer() {
        // 5 * 60 * 1000 = 300000 ms with a 1000 ms tick, which is about 300 ticks.
        this.timerDuration = 5 * 60 * 1000;
        this.otpTimer = new ResendOtpCountDownTimer(this, timerDuration, 1000);
        this.otpTimer.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK from the child is passed on to this screen's caller with an empty
                // Intent.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel, no result is set, so the caller receives the default RESULT_CANCELED.
                // Other result codes are ignored.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /*
    * method for request For Forgot Password Otp
    * */
    final void requestForgotPasswordOtp(String phoneNo, String countryCode) {
        // Sends the phone number and country id without the auth header used elsewhere.
        // MiscallOtpCallback handles the reply, and without network only a toast is shown.
        if (self.isNetworkAvailable()) {
            rootLayout.setVisibility(View.VISIBLE);

            AuthApiHelper sendOtpService = ApiClient.getClient(self).create(AuthApiHelper.class);
            PhoneIdRequest request = new PhoneIdRequest();
            request.setPhoneNo(phoneNo);
            request.setId(countryCode);

            Call<utils.api.ApiResponse> call = sendOtpService.SendOtpForForgetPassword(request, "application/json");
            call.enqueue(new MiscallOtpCallback(this));
        } else {
            Toast.makeText(self, self.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering prevents a second unregister of the same
        // receiver.
        if (smsReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        if (bannerAd != null)
            bannerAd.destroyAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

}
