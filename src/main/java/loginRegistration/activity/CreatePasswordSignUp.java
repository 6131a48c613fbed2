/*
 * Completes sign-up by collecting a password and submitting it with the phone number, referral
 * code and OTP. onCreate reads the extras, wires the listener classes, keeps Next disabled until
 * text is typed, and starts FetchPublicIpSignUpTask. verifyRecaptcha takes a device IP and runs a
 * SafetyNet reCAPTCHA whose success listener receives that IP. updateReferralCode and
 * verifyOtpForSignUp each enqueue an AuthApiHelper call with their own callback class.
 * handleSignUpResponse turns a login reply into stored tokens and flags, then opens Waiting or
 * shows a referral-code dialog.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.application.onead.R;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.firebase.iid.FirebaseInstanceId;

import add_more.Login.binding.PasswordLoginBinding;

import app.net.keys.ParamKeys;
import app.net.request.PhoneRcRequest;
import app.net.request.SignUpRequest;

import app.base.BaseActivity;

import loginRegistration.response.VerifyOtpForSignUp.DeviceInfo;
import loginRegistration.response.loginapihelper.LoginResponse;

import org.json.JSONObject;

import utils.AlertHelper;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import waiting.activity.Waiting;

public class CreatePasswordSignUp extends BaseActivity {
    Activity activity;
    PasswordLoginBinding binding;
    private final int requestCodeFirst = 999;
    private final int requestCodeSecond = 1000;
    public BannerAdLoader bannerHelper;
    boolean isForgotPassword;
    boolean hasReferCode;
    /**
     * Read from signupKey; it is forwarded to Waiting and decides whether isNewUserKey is written.
     */
    boolean isLoginFlow;
    /**
     * Unlike CreatePasswordActivity, the watcher here is the separate SignUpPasswordWatcher class,
     * constructed with this activity.
     */
    private TextWatcher passwordWatcher = new SignUpPasswordWatcher(this);
    String phoneNumber,referCode,userId;
    boolean isReferCodeChecked;

    /**
     * getIpAddres
     */
    private void getIpAddres() {
        // Starts the public-IP lookup task; onCreate calls this last, after the views and
        // listeners are set up.
        new FetchPublicIpSignUpTask(this).execute();
    }

    /**
     * The spinner is shown before the check and the failure lambda hides it. Both listeners are
     * scoped to this activity, so Play services removes them once the activity stops.
     */
    final void verifyRecaptcha(String deviceIp) {
        if (isNetworkAvailable()) {
            binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
            SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener(this, new ForgotPasswordCallListener(this,deviceIp))
                    .addOnFailureListener(this, e -> {
                        binding.loadingLayout.progressBar.setVisibility(View.GONE);
                    });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.
                    check_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password);
        activity = this;
        binding.headerLayout.headerText.setText(getResources().getString(R.string.create_user_password));
        binding.headerLayout.backArrowImg.setVisibility(View.VISIBLE);
        binding.passwordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        bannerHelper = new BannerAdLoader();
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 6, getApplicationContext());
        Intent extras = getIntent();
        if (extras != null) {
            this.phoneNumber = extras.getStringExtra(ParamKeys.mobileNumberKey);
            hasReferCode = extras.getBooleanExtra(ParamKeys.missCallKey,false);
            isLoginFlow = extras.getBooleanExtra(ParamKeys.signupKey,false);
            // The two extras exclude each other. Without missCallKey, referCode is read. With it,
            // referCode stays null and isReferCodeChecked comes from forgotPassInternalKey,
            // defaulting to false.
            if (!hasReferCode) referCode = extras.getStringExtra(ParamKeys.referCodeKey);
            else isReferCodeChecked = extras.getBooleanExtra(ParamKeys.forgotPassInternalKey, false);
        }
        binding.tvTerm.setOnClickListener(new CreatePasswordSignUpTermsClickListener(this));
        binding.tvPrivacy.setOnClickListener(new CreatePasswordSignUpPrivacyClickListener(this));
        this.binding.tvNext.setOnClickListener(new SendOtpClickListener(this));
        this.binding.passwordEditText.addTextChangedListener(this.passwordWatcher);
        // Next starts disabled because the field starts empty and the watcher reacts only to later
        // edits.
        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        binding.tvNext.setTextColor(Color.parseColor("#B9B9B9"));
        binding.tvNext.setEnabled(false);
        binding.headerLayout.backArrowImg.setOnClickListener(new SubmitClickListener(this));
        binding.ivEyeIcon.setOnClickListener(new PasswordVisibilityToggleListener(this));
        getIpAddres();
    }

    /**
     * onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 finishes on RESULT_OK, passing OK on, or on RESULT_CANCELED. 1000 finishes only on
        // OK. 1 always finishes, passing OK on only when the child returned OK.
        if (requestCode == requestCodeFirst) {
            if (resultCode == RESULT_OK) {
                Intent home = new Intent();
                setResult(RESULT_OK, home);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
        if (requestCode == requestCodeSecond && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad loaded in onCreate.
        if (bannerHelper != null) {
            bannerHelper.destroyAds();
        }
    }

    /**
     * updateReferralCode
     */
    final void updateReferralCode(String id, String phoneNumber, String referCode, String password) {
        // Offline, only a toast is shown. Online, the code, id, phone and password go into a
        // PhoneRcRequest with the stored user id as a separate argument, and the same four values
        // are also handed to CreatePasswordSignUpCallback.
        if (isNetworkAvailable()) {
            binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
            PhoneRcRequest request = new PhoneRcRequest();
            request.setRc(referCode);
            request.setId(id);
            request.setPn(phoneNumber);
            request.setPassword(password);
            ApiClient.getClient(activity).create(AuthApiHelper.class)
                    .updateReferalCode(request, "application/json",
                            Prefs.get(activity, Prefs.userIdKey)).enqueue(
                    new CreatePasswordSignUpCallback(this, referCode, password, id, phoneNumber));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.
                    check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showReferCodeNotAddedDialog
     */
    private void showReferCodeNotAddedDialog() {
        // A message dialog with one OK button handled by
        // CreatePasswordSignUpReferCodeDialogListener; only handleSignUpResponse calls it, when
        // the reply flags the referral code as not added.
        new AlertHelper(this, getString(R.string.refer_code_not_added_msg),
                getString(R.string.okCaps), new CreatePasswordSignUpReferCodeDialogListener(this));
    }

    /**
     * verifyOtpForSignUp
     */
    final void verifyOtpForSignUp(String id, String phoneNumber, String referCode,String otp,String password) {
        if (isNetworkAvailable()) {
            // versionCode stays 0 if the package lookup fails, and it is sent as a string, so 42
            // becomes "42".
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
            deviceInfo.setSDK(Build.VERSION.SDK);
            deviceInfo.setVersion(Build.VERSION.RELEASE);
            // Any exception from the Firebase token lookup is swallowed, which leaves the token as
            // the empty string set here.
            String fcmToken = "";
            try {
                fcmToken = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {

            }
            SignUpRequest signUpRequest = new SignUpRequest();
            signUpRequest.setOtp(otp);
            signUpRequest.setPhone(phoneNumber);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id, and
            // nothing in this method catches it.
            signUpRequest.setId(Integer.parseInt(id));
            signUpRequest.setPwd(password);
            signUpRequest.setAppVersion(appVersion + "");
            signUpRequest.setFcmId(fcmToken);
            signUpRequest.setRefBy(referCode);
            signUpRequest.setDeviceInfo(deviceInfo);
            // The stored auth token and user id are passed to the call as separate arguments
            // alongside the content type.
            String token = Prefs.get(this, Prefs.authTokenKey);
            ApiClient.getClient(activity).create(AuthApiHelper.class).VerifyOtpForSignUpMiscall(signUpRequest,
                    token, "application/json", Prefs.get(activity, Prefs.userIdKey))
                    .enqueue(new SignUpLoginCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.
                    check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * handleSignUpResponse
     */
    final void handleSignUpResponse(Object response) {
        try {
            JSONObject jObjError;
            com.google.gson.GsonBuilder gsonHelper1 = new com.google.gson.GsonBuilder();
            gsonHelper1.setPrettyPrinting();
            String errorString = gsonHelper1.create().toJson(response);
            jObjError = new JSONObject(errorString);
            // On an error description the message is shown; SignUpLoginCallback has already hidden
            // the spinner.
            if (jObjError.has("error_description")) {
                String errorDesc = jObjError.getString("error_description");
                Toast.makeText(activity, AppUtils.getResponseMessage(errorDesc), Toast.LENGTH_SHORT).show();
            } else {
                LoginResponse loginResponse = (LoginResponse) response;
                com.google.gson.GsonBuilder gsonHelper2 = new com.google.gson.GsonBuilder();
                gsonHelper2.setPrettyPrinting();
                Prefs.put(activity, Prefs.remoteApiResultKey, gsonHelper2.create().toJson(loginResponse.getRemoteApiResult()));
                Prefs.put(activity, Prefs.phoneNumberKey, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
                AppUtils.saveAuthToken(this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
                AppUtils.setDelayTimestamp(activity, loginResponse.getExpiresIn());
                Prefs.put(this, Prefs.isRegisteredKey, false);
                Prefs.put(this, Prefs.loggedInKey, "true");
                if (isLoginFlow) Prefs.put(this, Prefs.isNewUserKey, true);
                // The referral flag is checked only after every pref above is written, so the
                // dialog appears with the session already stored; the null checks guard the flag
                // read.
                if (loginResponse.getRemoteApiResult() != null && loginResponse.getRemoteApiResult().getResponse()
                        != null && loginResponse.getRemoteApiResult().getResponse().getRefcodeNotAdded()) {
                    showReferCodeNotAddedDialog();
                } else {
                    // Waiting starts as a fresh task with the old stack cleared and isLoginFlow
                    // passed as signupKey; this method never calls finish itself.
                    Intent intent = new Intent(activity, Waiting.class);
                    intent.putExtra(ParamKeys.signupKey, this.isLoginFlow);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Errors are only logged, including a failed cast when the reply is not a
            // LoginResponse.
            AppUtils.logDebug("error", e.getMessage());
        }
    }

    /**
     * finishWithCancel
     */
    final void finishWithCancel() {
        // Reports RESULT_CANCELED so the caller can tell a back-out apart from success.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * validatePassword
     */
    final boolean validatePassword(String password) {
        // Empty input fails first, then the trimmed length is checked. "abcdef" passes, and " abc
        // " trims to 3, which shows the six-character message.
        if (TextUtils.isEmpty(password)) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getResources().getString(R.string.
                    please_enter_password));
            return false;
        } else if (password.trim().length() >= 6) {
            return true;
        } else {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(getResources().getString(R.string.
                    password_validation_6_digit));
            return false;
        }
    }
}
