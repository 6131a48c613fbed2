/*
 * Collects a new password and sends it, with the OTP details from the launching Intent, to the
 * verify-and-set-password endpoint. On success it stores the login session and leaves the screen.
 * onCreate copies the extras into fields and wires the listener classes, and the text watcher
 * keeps Next disabled while the field is empty. verifyAndSetNewPassword enqueues the request with
 * a CreatePasswordCallback. handleLoginResponse turns a reply body into stored tokens and flags,
 * then goes through onVerificationComplete to either return RESULT_OK or restart the app at
 * Waiting.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.application.onead.R;

import add_more.Login.binding.PasswordLoginBinding;

import app.net.keys.ParamKeys;
import app.net.request.OtpVerifyRequest;

import app.base.BaseActivity;

import loginRegistration.response.loginapihelper.LoginResponse;

import org.json.JSONObject;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import waiting.activity.Waiting;

public class CreatePasswordActivity extends BaseActivity implements ResultCallback {
    Activity activity;
    PasswordLoginBinding binding;
    private boolean isNewUser;
    /**
     * Request codes compared in onActivityResult; a result for any other code leaves this screen
     * open.
     */
    private final int requestCodeFirst = 999;
    private final int requestCodeSecond = 1000;
    private boolean isPasswordChange;
    private String phoneNumber;
    public BannerAdLoader bannerHelper;
    boolean isForgotPassword;
    /**
     * Any edit hides the error line. Next is enabled, with the filled white-text style, only while
     * the field holds at least one character.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CreatePasswordActivity.this.binding.tvError.setVisibility(View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A length of 0, for example after deleting the last character, greys out and disables
            // Next, and the early return keeps the enabled styling below from running.
            if (editable.toString().length() <= 0) {
                CreatePasswordActivity.this.binding.tvNext.setBackground(CreatePasswordActivity.this.getResources().getDrawable(R.drawable.disable_button_selector));
                CreatePasswordActivity.this.binding.tvNext.setTextColor(Color.parseColor("#B9B9B9"));
                CreatePasswordActivity.this.binding.tvNext.setEnabled(false);
                return;
            }
            CreatePasswordActivity.this.binding.tvNext.setBackground(CreatePasswordActivity.this.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            CreatePasswordActivity.this.binding.tvNext.setTextColor(Color.parseColor("#ffffff"));
            CreatePasswordActivity.this.binding.tvNext.setEnabled(true);
        }
    };
    /**
     * Filled from the launching Intent in onCreate; each one stays null when its extra is absent.
     */
    String userId,loginId,forgotPasswordUserId,otpKey,otp;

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
        // If there is no Intent, all extras are skipped, and the two booleans keep their default
        // of false.
        if (extras != null) {
            this.phoneNumber = extras.getStringExtra(ParamKeys.mobileNumberKey);
               this.isNewUser = extras.getBooleanExtra(ParamKeys.signupKey,false);
               this.isPasswordChange = extras.getBooleanExtra(ParamKeys.forgotPassInternalKey, false);
            otpKey = extras.getStringExtra(ParamKeys.callerPhoneNumberKey);
            loginId = extras.getStringExtra(ParamKeys.lookupKey);
            userId= extras.getStringExtra("ID");
            forgotPasswordUserId = extras.getStringExtra("useridForgotPAss");
            otp= extras.getStringExtra("otp");
        }
        binding.tvTerm.setOnClickListener(new CreatePasswordTermsClickListener(this));
        binding.tvPrivacy.setOnClickListener(new CreatePasswordPrivacyClickListener(this));
        this.binding.tvNext.setOnClickListener(new CreatePasswordSubmitListener(this));
        this.binding.passwordEditText.addTextChangedListener(this.passwordWatcher);
        // Next starts disabled and grey because the field starts empty, and the watcher reacts
        // only to later edits; without these lines the button would be active before any typing.
        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        binding.tvNext.setTextColor(Color.parseColor("#B9B9B9"));
        binding.tvNext.setEnabled(false);
        binding.headerLayout.backArrowImg.setOnClickListener(new CreatePasswordRetryListener(this));
        binding.ivEyeIcon.setOnClickListener(new PasswordVisibilityListener(this));
    }

    /**
     * onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 finishes on RESULT_OK, passing OK on, and also on RESULT_CANCELED. 1000 finishes
        // only on OK. 1 always finishes, but passes OK on only when the child returned OK. For 999
        // the second if still runs, but it matches neither 1000 nor 1.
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
        // Releases the ad loaded in onCreate; the null check covers a destroy that happens before
        // bannerHelper was assigned.
        if (bannerHelper != null) {
            bannerHelper.destroyAds();
        }
    }

    /**
     * verifyAndSetNewPassword
     */
    final void verifyAndSetNewPassword(final String id, String otp, String password,String phoneNumber,String otpKey,String userId) {
        // With no network nothing is sent and only a toast appears; otherwise the spinner is shown
        // before the call is enqueued.
        if (isNetworkAvailable()) {
            binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest();
            otpVerifyRequest.setOtp(otp);
            otpVerifyRequest.setPassword(password);
            otpVerifyRequest.setId(AppUtils.parseIntSafe(id));
            // setPhone uses the field read from the Intent, while setCli below uses the
            // phoneNumber argument, which shadows that field, so the two can differ.
            otpVerifyRequest.setPhone(this.phoneNumber);
            // The user id goes into the request only in the password-change flow, when the
            // forgotPassInternalKey extra was true; otherwise it stays unset.
            if (isPasswordChange){
                otpVerifyRequest.setUserId(userId);
            }
            otpVerifyRequest.setCli(phoneNumber);
            otpVerifyRequest.setKey(otpKey);
            ApiClient.getClient(activity).create(AuthApiHelper.class).VerifyAndSetNewPassword(otpVerifyRequest,
                    "application/json").enqueue(new CreatePasswordCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.
                    check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onConfirm
     */
    @Override
    public void onConfirm() {
    }

    /**
     * onCancel
     */
    @Override
    public void onCancel() {
    }

    /**
     * onVerificationComplete
     */
    public void onVerificationComplete(int type) {
        // The type argument is ignored; every call ends the screen the same way.
        finishWithSuccess();
    }

    /**
     * finishWithSuccess
     */
    private void finishWithSuccess() {
        // In a password change the user sees a toast and the caller gets RESULT_OK. Otherwise
        // Waiting starts with NEW_TASK|CLEAR_TASK, which drops the existing back stack, and
        // isNewUser is forwarded as signupKey.
        if (isPasswordChange) {
            AppUtils.showLongToast(CreatePasswordActivity.this, getString(R.string.password_change_success));
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(activity, Waiting.class);
            intent.putExtra(ParamKeys.signupKey, this.isNewUser);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * showLoader: shows the progress bar until the request's callback hides it.
     */
    final void showLoader() {
        binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * finishWithCancel
     */
    final void finishWithCancel() {
        // Reports RESULT_CANCELED so the caller's onActivityResult can tell a back-out apart from
        // success.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * validatePassword
     */
    final boolean validatePassword(String password) {
        // Checks the empty case first, then the trimmed length. "abcdef" passes, while " abc "
        // trims to 3 and fails with the six-character message; only the failing cases touch
        // tvError.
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

    /**
     * handleLoginResponse
     */
    final void handleLoginResponse(Object response) {
        // The reply is re-serialized with Gson and parsed as a JSONObject, so an error body can be
        // found by its error_description key whatever class it arrived as.
        try {
            JSONObject jObjError;
            com.google.gson.GsonBuilder gsonHelper1 = new com.google.gson.GsonBuilder();
            gsonHelper1.setPrettyPrinting();
            String errorString = gsonHelper1.create().toJson(response);
             jObjError = new JSONObject(errorString);
            if (jObjError.has("error_description")) {
                String errorDesc = jObjError.getString("error_description");
                String errorMsg = AppUtils.getResponseMessage(errorDesc);
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(errorMsg);
            } else {
                // A reply without error_description is cast to LoginResponse; if it is another
                // class the cast throws ClassCastException, and the catch below only logs it.
                LoginResponse loginResponse = (LoginResponse) response;
                com.google.gson.GsonBuilder gsonHelper2 = new com.google.gson.GsonBuilder();
                gsonHelper2.setPrettyPrinting();
                Prefs.put(activity, Prefs.remoteApiResultKey, gsonHelper2.create().toJson(loginResponse.getRemoteApiResult()));
                // Both getRemoteApiResult() and getResponse() are dereferenced here; a null at
                // either step throws into the same catch after the first pref has already been
                // written.
                Prefs.put(activity, Prefs.phoneNumberKey, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
                AppUtils.saveAuthToken(this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
                // The expiry from the reply goes to setDelayTimestamp. loggedInKey is stored as
                // the string "true", not as a boolean.
                AppUtils.setDelayTimestamp(activity, loginResponse.getExpiresIn());
                Prefs.put(this, Prefs.isRegisteredKey, false);
                Prefs.put(this, Prefs.loggedInKey, "true");
                // Written only when isNewUser is true; otherwise the stored value is left as it
                // was.
                if (isNewUser) Prefs.put(this, Prefs.isNewUserKey, true);
                onVerificationComplete(1);
            }
        } catch (Exception e) {
            // Failures are only logged; the spinner and the error line are not updated here.
            AppUtils.logDebug("error", e.getMessage());
        }
    }
}
