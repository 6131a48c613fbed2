/*
 * Completes phone verification by missed call, for either sign-up or a password change. onCreate
 * reads the intent extras, including either a user id or a phone-number list, binds
 * VerifyCallService through VerifyCallServiceConnection, and posts a ResendOtpRunnable after 15
 * seconds. Call events store the caller's national number in lastNumber, and matching entries are
 * deleted from the device call log on pause, on cancel and on back. Status checks, password resets
 * and sign-ups go out through AuthApiHelper with callback objects. handleLoginResponse then either
 * saves the session and opens the waiting screen, or reports a password change and returns
 * RESULT_OK.
 */
package loginRegistration.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.application.onead.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;

import add_more.Login.binding.ActivityVerifyAndCreatePasswordBinding;
import app.base.BaseActivity;
import loginRegistration.response.VerifyOtpForSignUp.DeviceInfo;
import loginRegistration.response.loginapihelper.LoginResponse;
import loginRegistration.response.updateReferalCodeResponse.PhoneNumbersList;
import loginRegistration.serviceVerifyCall.VerifyCallService;
import app.net.keys.ParamKeys;
import app.net.request.CallProviderDetails;
import app.net.request.CallProviderStatus;
import app.net.request.OtpVerifyRequest;
import app.net.request.SignUpRequest;

import org.json.JSONObject;

import service.OverlayService;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import waiting.activity.Waiting;

public class VerifyAndCreatePasswordActivity extends BaseActivity implements ResultCallback, VerifyCallService.CallListener {
    ActivityVerifyAndCreatePasswordBinding binding;
    BaseActivity context;
    private String TAG = Class.class.getSimpleName();
    int userId;
    String callId = "";
    String extraName = "";
    String extraValue;
    private String fcmToken;
    private boolean isRegistration;
    /**
     * Read from the forgotPassKey extra. When true, verifyAndSetNewPassword adds the stored
     * login's id as userId, and handleLoginResponse treats success as a password change instead of
     * starting a new session.
     */
    boolean isPasswordChange;
    private int appVersionCode;
    /**
     * Delay for the ResendOtpRunnable posted by scheduleTimeout: 15 * 1000 = 15000 ms.
     */
    private final int timeoutMs = 15 * 1000;
    private final int retryIntervalMs = 5 * 1000;
    private Handler timeoutHandler = null;
    private Handler retryHandler = null;
    private Runnable timeoutRunnable;
    int defaultStatus = 999;
    boolean isCallVerifyEnabled = true;
    /**
     * Fallback status for sendForgotPasswordMissCall when its phone argument is empty;
     * Integer.parseInt turns it into 2.
     */
    private final String statusType = "2";
    /**
     * Filled only when the extras carry no "ID" key; otherwise userId is set and hasUserId becomes
     * true.
     */
    private ArrayList<PhoneNumbersList> phoneNumbers;
    /**
     * When true, onCallEvent parses non-empty numbers with libphonenumber; when false, it keeps
     * everything after the sixth character.
     */
    boolean parsePhoneEnabled = true;
    public BannerAdLoader bannerAd;
    VerifyCallService verifyCallService;
    /**
     * National number of the last call reported through onCallEvent, used by deleteCallLog on
     * pause and on cancel. It stays empty until a call event arrives, and deleteCallLog does
     * nothing for an empty value.
     */
    String lastNumber = "";
    /**
     * Set right after bindService and checked before unbindService, so the connection is unbound
     * at most once per bind.
     */
    boolean isServiceBound = false;
    protected ServiceConnection serviceConnection = new VerifyCallServiceConnection(this);
    boolean hasUserId = false;

    /**
     * Parses with no default region, so only numbers in international form with a leading +
     * succeed; "+15551234567", for example, gives country code 1 and national number "5551234567".
     * Any parse failure returns the empty string.
     */
    private String parseNationalNumber(String phoneNumber) {
        String nationalNumber = "";

        try {
            Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(phoneNumber, "");
            int code = number.getCountryCode();
            nationalNumber = number.getNationalNumber() + "";
            AppUtils.logDebug("code", "code " + code);
            AppUtils.logDebug("code", "national number " + nationalNumber);
        } catch (NumberParseException e) {
            // an unparsable number yields an empty string
        }

        return nationalNumber;
    }

    private void setupClickListeners() {
        binding.header.backArrow.setOnClickListener(new VerifyClickListener(this));
    }

    /**
     * The Handler is created on the thread running onCreate, so the runnable runs on that thread's
     * looper after timeoutMs.
     */
    private void scheduleTimeout() {
        timeoutHandler = new Handler();
        timeoutRunnable = new ResendOtpRunnable(this);
        timeoutHandler.postDelayed(timeoutRunnable, timeoutMs);
    }

    /**
     * Unbinds the verify service first, then releases both handlers and nulls their fields, so a
     * repeated call skips them. Exceptions raised while releasing are printed and swallowed.
     */
    final void cancelTimeouts() {
        unbindVerifyService();
        try {
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(null);
                timeoutHandler.removeMessages(0);
                timeoutHandler = null;
            }
            if (retryHandler != null) {
                retryHandler.removeCallbacks(null);
                retryHandler.removeMessages(0);
                retryHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes Waiting the root of a fresh task, discarding this
     * task's stack; finish then closes this screen as well.
     */
    private void openWaitingScreen() {
        Intent intent = new Intent(context, Waiting.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Removes the last verification call from the call log before setting RESULT_CANCELED and
     * finishing. It does not unbind the service or release handlers; onBackPressed and onDestroy
     * do that through cancelTimeouts.
     */
    final void finishWithCancel() {
        deleteCallLog(lastNumber);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void unbindVerifyService() {
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
    }

    /**
     * Wraps every character in % wildcards, so "123" becomes "%1%2%3%". The LIKE pattern then
     * matches any logged number containing those characters in order, with anything between them.
     * An empty or null number deletes nothing. Any failure, such as a missing call-log permission,
     * is printed and ignored.
     */
    @SuppressLint("MissingPermission")
    public void deleteCallLog(String number) {
        try {
            if (!TextUtils.isEmpty(number)) {
                char[] chars = number.toCharArray();
                number = "%";
                for (char aChar : chars) {
                    number += aChar + "%";
                }
                String where = CallLog.Calls.NUMBER + " LIKE ?";
                getContentResolver().delete(CallLog.Calls.CONTENT_URI, where, new String[]{number});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (resultCode == RESULT_CANCELED) {
            finishWithCancel();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithCancel();
        cancelTimeouts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_and_create_password);
        context = VerifyAndCreatePasswordActivity.this;
        binding.header.headerText.setText(context.getResources().getString(R.string.verify_and_Create_password));
        bannerAd = new BannerAdLoader();
        bannerAd.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 1, getApplicationContext());
        binding.header.resetText.setVisibility(View.GONE);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // The mobile-number extra goes into extraName, the passwordKey extra into callId, and
            // the lookupKey extra into extraValue.
            extraName = bundle.getString(ParamKeys.mobileNumberKey);
            callId = bundle.getString(ParamKeys.passwordKey);
            extraValue = bundle.getString(ParamKeys.lookupKey);
            isPasswordChange = bundle.getBoolean(ParamKeys.forgotPassKey);
            isRegistration = bundle.getBoolean(ParamKeys.signupKey);
            // An "ID" extra means the user id is known; without one, the phone-number list from
            // the extras is kept instead.
            if (bundle.containsKey("ID")) {
                userId = bundle.getInt("ID");
                hasUserId = true;
            } else {
                phoneNumbers = bundle.getParcelableArrayList(ParamKeys.phoneNumberListKey);
            }
        }
        setupClickListeners();
        // A failure to read the Firebase token is ignored and leaves fcmToken null, which
        // verifyOtpForSignUpMissCall then sends as the FCM id.
        try {
            fcmToken = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {
        }
        // Binding is attempted only when the network is available, while the timeout is scheduled
        // in every case.
        startVerifyService();
        OverlayService.serviceRunning = false;
        scheduleTimeout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAds();
        }
        // isServiceBound is reset here, so the unbindVerifyService call inside cancelTimeouts
        // skips a second unbindService.
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
        cancelTimeouts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs every time the screen leaves the foreground, removing the recorded verification
        // call from the log.
        deleteCallLog(lastNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void startVerifyService() {
        if (isNetworkAvailable()) {
            Intent intent = new Intent(context, VerifyCallService.class);
            // isServiceBound is set whatever bindService returns; with no network the flag stays
            // false and nothing is bound.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            isServiceBound = true;
        }
    }

    //check verify status
    final void checkVerifyStatus(String status, String key) {
        // Builds a CallProviderStatus from the stored user id, the given status and the key as
        // call provider number, and sends it with the stored device id. VerifyStatusCallback
        // receives the stored user id and mobile number. When offline, the method shows a toast
        // and cancels the screen.
        if (context.isNetworkAvailable()) {
            String mobile = Prefs.getString(context, Prefs.PREF_PHONE_NUMBER);
            String userid = Prefs.getString(context, Prefs.PREF_USER_ID);
            CallProviderStatus providerStatus = new CallProviderStatus();
            providerStatus.setId(userid);
            providerStatus.setStatus(status);
            providerStatus.setCallProviderNo(key);
            AuthApiHelper service = ApiClient.getClient(context).create(AuthApiHelper.class);
            String token = Prefs.getString(context, Prefs.PREF_AUTH_TOKEN);
            String deviceLabel = Prefs.getString(context, Prefs.PREF_DEVICE_ID);
            service.checkVerifyStatus(providerStatus, "application/json", deviceLabel).enqueue(new VerifyStatusCallback(this, userid, mobile));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            finishWithCancel();
        }
    }

    public void onVerifyComplete(int status) {
        // The status argument is ignored; every completion opens the waiting screen.
        openWaitingScreen();
    }

    @Override
    public void onCallEvent(String number) {
        try {
            // A non-empty number is reduced to its national number when parsePhoneEnabled is set,
            // and an unparsable one leaves lastNumber empty. Otherwise the first six characters
            // are dropped, so "0012345678" becomes "5678". A null or shorter number throws into
            // the catch, leaving lastNumber unchanged.
            if (!TextUtils.isEmpty(number) && parsePhoneEnabled) {
                lastNumber = parseNationalNumber(number);
            } else {
                lastNumber = number.substring(6, number.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendForgotPasswordMissCall(int userId, String cli, String phone, String password, String reenterPassword, String key) {
        // The phone argument is parsed as the integer status, falling back to statusType when
        // empty, so non-numeric text throws NumberFormatException. reenterPassword is sent as the
        // phone number, and ForgotPassMissCallCallback receives the id, password, cli, key and
        // that value. When offline, the method shows a toast and cancels the screen.
        if (isNetworkAvailable()) {
            CallProviderDetails missCallVerify = new CallProviderDetails();
            missCallVerify.setId(userId);
            missCallVerify.setCallProviderNo(cli);
            missCallVerify.setPassword(password);
            missCallVerify.setStatus(Integer.parseInt(TextUtils.isEmpty(phone) ? statusType : phone));
            missCallVerify.setKey(key);
            missCallVerify.setPhoneNo(reenterPassword);
            AuthApiHelper client = ApiClient.getClient(context).create(AuthApiHelper.class);
            client.ForgetPasswordVerifyMissCall(missCallVerify, "application/json").enqueue(new ForgotPassMissCallCallback(this, userId, password, cli, key, reenterPassword));
        } else {
            AppUtils.showLongToast(this, getString(R.string.no_internet));
            finishWithCancel();
        }
    }

    //verify and set new password
    final void verifyAndSetNewPassword(String userid, String otp, String realPassword, String repeatPassword, String verifyOTP, String ownerNo) {
        // Maps the arguments onto OtpVerifyRequest: otp, realPassword as the password, userid
        // through parseIntSafe as the id, ownerNo as the phone, repeatPassword as the cli and
        // verifyOTP as the key. The progress layout is shown before sending, and
        // VerifyPasswordCallback receives the result. When offline, only a toast appears and the
        // screen stays open.
        if (context.isNetworkAvailable()) {
            binding.loader.progressLayout.setVisibility(View.VISIBLE);
            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest();
            otpVerifyRequest.setOtp(otp);
            otpVerifyRequest.setPassword(realPassword);
            otpVerifyRequest.setId(AppUtils.parseIntSafe(userid));
            otpVerifyRequest.setPhone(ownerNo);
            otpVerifyRequest.setCli(repeatPassword);
            if (isPasswordChange) {
                String id = "" + Prefs.getLoginData(this).getResponse().getId();
                otpVerifyRequest.setUserId(id);
            }
            otpVerifyRequest.setKey(verifyOTP);
            AuthApiHelper client = ApiClient.getClient(context).create(AuthApiHelper.class);
            client.VerifyAndSetNewPassword(otpVerifyRequest, "application/json").enqueue(new VerifyPasswordCallback(this));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    //verify otp and signup using miss call api
    final void verifyOtpForSignUpMissCall(String userid, String number, String referCode, String callWith, String verifyOTP) {
        // appVersionCode keeps its earlier value, 0 on first use, if the package lookup fails.
        // userid goes through Integer.parseInt, so non-numeric text throws here. callWith is sent
        // as the OTP and verifyOTP as the password, with verifyByCall set to true. The stored auth
        // token and device id are passed along with the request, and VerifyPasswordResultCallback
        // receives the result.
        if (context.isNetworkAvailable()) {
            binding.loader.progressLayout.setVisibility(View.VISIBLE);
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
                appVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setMODEL(Build.MODEL);
            deviceInfo.setBRAND(Build.BRAND);
            deviceInfo.setMANUFACTURE(Build.MANUFACTURER);
            deviceInfo.setSDK(Build.VERSION.SDK);
            deviceInfo.setVersion(Build.VERSION.RELEASE);
            SignUpRequest signUpRequest = new SignUpRequest();
            signUpRequest.setOtp(callWith);
            signUpRequest.setPhone(number);
            signUpRequest.setId(Integer.parseInt(userid));
            signUpRequest.setPwd(verifyOTP);
            signUpRequest.setAppVersion("" + appVersionCode);
            signUpRequest.setFcmId(fcmToken);
            signUpRequest.setRefBy(referCode);
            signUpRequest.setDeviceInfo(deviceInfo);
            signUpRequest.setVerifyByCall(true);

            String key = Prefs.getString(context, Prefs.PREF_AUTH_TOKEN);
            AuthApiHelper client = ApiClient.getClient(context).create(AuthApiHelper.class);
            client.VerifyOtpForSignUpMiscall(signUpRequest, key, "application/json", Prefs.getString(context, Prefs.PREF_DEVICE_ID)).enqueue(new VerifyPasswordResultCallback(this));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    //handle signup login response
    final void handleLoginResponse(Object data) {
        // Serialises the response to JSON and re-reads it only to check for an error_description
        // field; if one is present, its message is shown and nothing else happens. Otherwise a
        // sign-up stores the remote result, phone number, tokens and expiry, sets the login flag,
        // clears the OTP-verified flag and opens the waiting screen. A password change instead
        // shows a success toast and returns RESULT_OK. Any exception, such as a ClassCastException
        // when data is not a LoginResponse, is logged and the screen stays open.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setPrettyPrinting();
            AppUtils.logDebug("loginGson", gsonBuilder.create().toJson(data));
            GsonBuilder gsonBuilder2 = new GsonBuilder();
            gsonBuilder2.setPrettyPrinting();
            String responseJson = gsonBuilder2.create().toJson(data);
            JSONObject jsonObject = new JSONObject(responseJson);
            if (jsonObject.has("error_description")) {
                AppUtils.showLongToast(this, AppUtils.getResponseMessage(jsonObject.getString("error_description")));
            } else {
                if (!isPasswordChange) {
                    LoginResponse loginResponse = (LoginResponse) data;
                    GsonBuilder gsonBuilder3 = new GsonBuilder();
                    gsonBuilder3.setPrettyPrinting();
                    Prefs.saveString(context, Prefs.PREF_LOGIN_RESPONSE, gsonBuilder3.create().toJson(loginResponse.getRemoteApiResult()));
                    Prefs.saveString(context, Prefs.PREF_USER_PHONE, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
                    AppUtils.saveAuthToken(this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
                    AppUtils.setDelayTimestamp(context, loginResponse.getExpiresIn());
                    Prefs.saveBoolean(this, Prefs.PREF_OTP_VERIFIED, false);
                    Prefs.saveString(this, Prefs.PREF_LOGIN_FLAG, "true");
                    onVerifyComplete(1);
                } else {
                    AppUtils.showLongToast(this, getString(R.string.password_change_success));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug("error", e.getMessage());
        }
    }

    /**
     * These interface callbacks are empty, so confirmations, cancels, verification timeouts and
     * ended calls have no effect on this screen.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onVerificationTimeout() {
    }

    @Override
    public void onCallEnded() {
    }
}
