/*
 * Runs one screen in two modes that are fixed at creation. In login mode, the shown mobile number
 * and a typed password are sent for authentication. In registration mode, an optional refer code
 * is checked by the server before the user moves on to password creation. onCreate must load the
 * mode, number and saved refer code before initViews, which shapes the layout from them.
 * onContinueClicked leads into submitForm, which is guarded by isRequesting, and child screens end
 * this one through onActivityResult.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.BaseActivity;
import com.google.gson.GsonBuilder;
import loginRegistration.response.loginapihelper.LoginResponse;

import org.json.JSONObject;

import app.net.keys.ParamKeys;
import app.net.request.PhonePasswordRequest;
import app.net.request.RcInfo;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Screen for entering a mobile number, then either logging in with a password or registering with
 * an optional refer code. The mode comes from Prefs.isRegisteredKey and is read once in
 * onCreate.
 */
public class NewUserRegistrationActivity extends BaseActivity implements ResultCallback {
    EditText passwordField;
    /**
     * Set at the start of submitForm and checked there to drop repeat submissions; the no-network
     * branches of checkReferCode and authenticateUser reset it so the user can try again.
     */
    boolean isRequesting;
    /**
     * Request code for the phone picker that getContact starts; onActivityResult matches it, so it
     * must differ from createPasswordRequestCode (999) and from the literal 1 handled there.
     */
    private final int contactPickRequestCode = 1007;
    /**
     * Same object as this, assigned in onCreate before initViews, which needs it for its Prefs
     * read.
     */
    NewUserRegistrationActivity hostActivity;
    boolean isSubmitting;
    /**
     * Saved code from Prefs.KEY_REFER_CODE, used only to prefill referCodeField; submitForm reads
     * the field, not this value.
     */
    private String referCode;
    private TextView clickHereText;
    private String mobileNumber;
    private String userName;
    /**
     * Copied from Prefs.isRegisteredKey in onCreate; true selects the login layout, watchers and
     * banner spot, false selects the registration flow.
     */
    private boolean isLoginMode;
    /**
     * Read from the intent extra ParamKeys.refCodeVisibleKey with a default of false; in
     * registration mode it decides whether the refer code block starts visible.
     */
    private boolean showReferCodeLayout = false;

    RelativeLayout mainLayout;
    TextView errorText;
    TextView nextButton;
    TextView referCodeMessageText;
    private EditText referCodeField;

    private String fcmToken;
    /**
     * Request code for CreatePasswordSignUp, which openCreatePassword starts.
     */
    private int createPasswordRequestCode = 999;
    public BannerAdLoader bannerView;


    /**
     * The watchers are built during field initialisation with this screen. onCreate attaches
     * passwordWatcher and passwordFormatWatcher in login mode and referCodeWatcher in registration
     * mode.
     */
    private TextWatcher passwordWatcher = new NewUserPasswordWatcher(this);

    private TextWatcher passwordFormatWatcher = new NewUserRegistrationWatcher(NewUserRegistrationActivity.this);

    private TextWatcher referCodeWatcher = new NewUserTextWatcher(NewUserRegistrationActivity.this);

    /**
     * Opens a phone-number picker over the contacts phone directory; the resolveActivity check
     * means nothing happens when no app can handle it, and the chosen row comes back through
     * onActivityResult to readContactNumber.
     */
    final void getContact() {
        try {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/phone_v2");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, this.contactPickRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the trimmed text is not all digits and spaces, or its digits are not 10.
     * For example "9876543210" and "9876543210 " are valid, while "ABC123" or " 987654321"
     * (9 digits) are both judged invalid.
     */
    private boolean isInvalidMobile(String referCode) {
        return !referCode.trim().matches("[0-9 ]+") || referCode.trim().replace(" ", "").length() != 10;
    }

    /**
     * Posts the refer code to the server with the session key from Prefs and shows mainLayout
     * while the request runs; the reply goes to ReferralCodeCallback along with the same code.
     */
    private void checkReferCode(final String referCode) {
        if (hostActivity.isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);

            AuthApiHelper request = ApiClient.getClient(hostActivity).create(AuthApiHelper.class);
            RcInfo requestObject = new RcInfo();
            requestObject.setRc(referCode);
            // The flag is the result of isInvalidMobile, so it is true for anything that is not a
            // 10-digit number. For example, "AB12CD" gives true, while "98765 43210" trims, drops
            // its space to ten digits and gives false.
            requestObject.setIsRc(isInvalidMobile(referCode));

            request.checkReferCide(requestObject, "application/json", Prefs.getString(hostActivity, Prefs.SESSION_KEY))
                    .enqueue(new ReferralCodeCallback(this, referCode));
        }
        else{
            Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            isRequesting = false;
        }
    }

    /**
     * Passes the number and refer code to CreatePasswordSignUp with the sign-up flag set. An empty
     * string is passed when the refer code field was left empty, and the result is handled under
     * createPasswordRequestCode.
     */
    final void openCreatePassword(String referCode) {
        Intent intent;
        intent = new Intent(hostActivity, CreatePasswordSignUp.class);
        intent.putExtra(ParamKeys.mobileNumberKey, mobileNumber);
        intent.putExtra(ParamKeys.referCodeKey, referCode);
        intent.putExtra(ParamKeys.signupKey, true);
        startActivityForResult(intent, createPasswordRequestCode);

    }

    /**
     * Binds the views and configures them from isLoginMode, showReferCodeLayout, mobileNumber and
     * referCode, so onCreate must set those before calling it.
     */
    private void initViews() {
        TextView referCodeHint = findViewById(R.id.refer_code_message);
        TextView titleView = findViewById(R.id.header_tv);
        ImageView backButton = findViewById(R.id.back_arrow_img);
        EditText mobileView = findViewById(R.id.edMobileNo);
        errorText = findViewById(R.id.tv_error);
        nextButton = findViewById(R.id.tv_next);
        nextButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        nextButton.setTextColor(Color.parseColor("#B9B9B9"));
        nextButton.setEnabled(false);
        referCodeMessageText = findViewById(R.id.tv_refer_code);
        final ImageView showPasswordImage = findViewById(R.id.ivEyeIcon);
        try {

            // Both branches build the same bold text from the string resource and
            // AppUtils.readResponseCode(139); only a session key of "0" adds the use_text suffix.
            // Any exception is printed and the rest of the setup continues.
            if (Prefs.getString(hostActivity, Prefs.SESSION_KEY).equalsIgnoreCase("0")) {
                String first = getResources().getString(R.string.kindly_use_refer_code_use_5us) + " ";
                String second = "<font color='#FF5A5A5A'><b>" + AppUtils.readResponseCode(139).get("MsgInEng") + "</b></font>";
                referCodeMessageText.setText(Html.fromHtml(first + second + " " + getResources().getString(R.string.use_text)));
            } else {
                String first = getResources().getString(R.string.kindly_use_refer_code_use_5us) + " ";
                String second = "<font color='#FF5A5A5A'><b>" + AppUtils.readResponseCode(139).get("MsgInEng") + "</b></font>";
                referCodeMessageText.setText(Html.fromHtml(first + second));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        clickHereText = findViewById(R.id.tv_click_here);
        clickHereText.setOnClickListener(new NewUserShowLayoutClickListener(this));
        final TextView changeMobile = findViewById(R.id.tvChangeMobileNo);
        referCodeField = findViewById(R.id.edReferCode);
        final LinearLayout linearPassword = findViewById(R.id.llPassword);
        final ImageView verifyMobile = findViewById(R.id.iv_verify_mobile);
        passwordField = findViewById(R.id.edPassword);
        final TextView forgotPassword = findViewById(R.id.tv_forgot_pass);
        final LinearLayout refCodeLayout = findViewById(R.id.ll_refer_code);
        final LinearLayout refCodeLayoutClick = findViewById(R.id.ll_refer_code_click);
        ImageView getContact = findViewById(R.id.getContact);



        View.OnClickListener fetchContactListener = new ContactClickListener(this);
        getContact.setOnClickListener(fetchContactListener);

        mainLayout = findViewById(R.id.rl_main);

        backButton.setVisibility(View.VISIBLE);


        // Shows the number with a fixed prefix, so 9876543210 is displayed as "+91 9876543210";
        // mobileNumber itself is not changed.
        mobileView.setText("+91" + " " + mobileNumber);
        referCodeField.setText(referCode);

        // The button is enabled here for registration mode; the login branch below disables it
        // again, and nothing in this method re-enables it.
        nextButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
        nextButton.setTextColor(Color.parseColor("#ffffff"));
        nextButton.setEnabled(true);

        if (isLoginMode) {
            linearPassword.setVisibility(View.VISIBLE);
            refCodeLayout.setVisibility(View.GONE);
            refCodeLayoutClick.setVisibility(View.GONE);
            verifyMobile.setVisibility(View.VISIBLE);
            changeMobile.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.login));
            nextButton.setText(getResources().getString(R.string.login));
            forgotPassword.setVisibility(View.VISIBLE);
            forgotPassword.setTextColor(Color.parseColor("#686868"));
            nextButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            nextButton.setTextColor(Color.parseColor("#B9B9B9"));
            nextButton.setEnabled(false);
            forgotPassword.setOnClickListener(new NewUserForgotPasswordClickListener(this));
        } else {
            linearPassword.setVisibility(View.GONE);

            // The refer code block starts visible only when the opening intent asked for it.
            if (showReferCodeLayout) {
                refCodeLayout.setVisibility(View.VISIBLE);
            } else {
                refCodeLayout.setVisibility(View.GONE);
            }
            refCodeLayoutClick.setVisibility(View.GONE);
            verifyMobile.setVisibility(View.GONE);
            changeMobile.setVisibility(View.VISIBLE);
            titleView.setText(getResources().getString(R.string.new_user_regestration));
            nextButton.setText(getResources().getString(R.string.next));
            forgotPassword.setVisibility(View.VISIBLE);
            forgotPassword.setTextColor(Color.parseColor("#1677F6"));
            // In registration mode the forgot-password view is reused as an underlined blue
            // register-without-refer-code link with its own listener.
            forgotPassword.setText(getString(R.string.register_without_refer_code));
            forgotPassword.setPaintFlags(forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            forgotPassword.setOnClickListener(new RetryClickListener(this));
        }
        nextButton.setOnClickListener(new ReloadClickListener(this));

        backButton.setOnClickListener(new CancelClickListener(this));

        changeMobile.setOnClickListener(new NewUserBackClickListener(NewUserRegistrationActivity.this));
        showPasswordImage.setOnClickListener(new PasswordVisibilityClickListener(this, showPasswordImage));
    }

    /**
     * Reads both fields on every call, so edits made after initViews count. Login mode needs a
     * non-empty number and password and sends them with userName as the id. Registration mode
     * needs a number of exactly ten characters. It then either checks a non-empty refer code with
     * the server or, when the code is empty, opens password creation with an empty code. Any
     * exception is logged and swallowed.
     */
    private void submitForm() {
        try {
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            String referCode = referCodeField.getText().toString();
            String password = passwordField.getText().toString();

            if (isLoginMode) {
                if (!TextUtils.isEmpty(mobileNumber)) {
                    if (!TextUtils.isEmpty(password)) {
                        Bundle logBundle = new Bundle();
                        logBundle.putString("LoginButtonClick", "userLogin");
                        AppUtils.logFirebaseEvent(NewUserRegistrationActivity.this, logBundle, "Login");

                        hideKeyboard();
                        authenticateUser(userName, mobileNumber, password);

                    } else {
                        Toast.makeText(this, getResources().getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
                }
            } else {
                // For example, "9876543210" passes, while a nine-character number or a null number
                // shows the wrong-number toast.
                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length() == 10) {
                    if (!TextUtils.isEmpty(referCode)) {
                        Bundle logBundle = new Bundle();
                        logBundle.putString("NextButtonclick", "sendOtp");
                        AppUtils.logFirebaseEvent(NewUserRegistrationActivity.this, logBundle, "NewUserRegistartion");

                        hideKeyboard();

                        checkReferCode(referCode);
                    } else {
                        openCreatePassword("");
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_correct_mobileno), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception erEx) {
            AppUtils.logDebug("NewUserRegestrationActivity", "" + erEx.getMessage());
            erEx.printStackTrace();
        }
    }

    /**
     * Stores the current epoch milliseconds as a decimal string under "login_time"; onCreate calls
     * this every time the screen is created.
     */
    private void saveLoginTime() {
        String timeStamp = System.currentTimeMillis() + "";
        Prefs.putString(this, "login_time", timeStamp);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Clears Prefs.KEY_REFER_CODE_SHOWN before each submission attempt, including one that
     * submitForm then drops as a repeat.
     */
    final void onContinueClicked() {
        Prefs.putBoolean(getApplicationContext(), Prefs.KEY_REFER_CODE_SHOWN,
                false);
        submitForm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == contactPickRequestCode) {
            if (resultCode == RESULT_OK) {
                readContactNumber(data);
            }
        } else if (requestCode == createPasswordRequestCode) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_registration);
        Bundle logBundle = new Bundle();
        AppUtils.logFirebaseEvent(NewUserRegistrationActivity.this, logBundle, "enter_password_screen");
        hostActivity = this;
        isLoginMode = Prefs.getBoolean(hostActivity, Prefs.isRegisteredKey);
        userName = Prefs.getString(hostActivity, Prefs.userIdKey);
        referCode = Prefs.getString(hostActivity, Prefs.KEY_REFER_CODE);
        Intent intent = getIntent();
        // Without an intent, mobileNumber stays null and showReferCodeLayout stays false.
        if (intent != null) {
            mobileNumber = intent.getStringExtra(ParamKeys.mobileNumberKey);
            showReferCodeLayout = intent.getBooleanExtra(ParamKeys.refCodeVisibleKey, false);
        }
        initViews();
        if (isLoginMode) {
            passwordField.addTextChangedListener(passwordWatcher);
            bannerView = new BannerAdLoader(); //To load and show ads
            bannerView.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 112, getApplicationContext());
            passwordField.addTextChangedListener(passwordFormatWatcher);
            passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            bannerView = new BannerAdLoader(); //To load and show ads
            bannerView.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 4, getApplicationContext());
            referCodeField.addTextChangedListener(referCodeWatcher);
            passwordField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        saveLoginTime();
        try {
            // A failure to read the token is ignored and fcmToken stays null.
            fcmToken = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroyAds();
        }
    }

    /**
     * Reads the data1 column of the picked row, removes all whitespace, then drops one leading "0"
     * and any "+91", and puts the result into the refer code field with the cursor at its end. For
     * example, "+91 98765 43210" becomes "+919876543210" and then "9876543210", and "098765 43210"
     * becomes "9876543210". A null intent or an empty cursor ends in the catch, which only logs.
     */
    private void readContactNumber(Intent contactData) {
        try {
            Uri contactResultUri = contactData.getData();
            String[] phoneProjection = new String[]{"data1"};
            Cursor cursors = getContentResolver().query(contactResultUri, phoneProjection, null, null, null);
            cursors.moveToFirst();
            String contact = cursors.getString(cursors.getColumnIndex("data1"));
            String modified = contact.replaceAll("\\s", "");

            // Strip a leading zero and the +91 country prefix
            if (modified.startsWith("0")) {
                modified = modified.replaceFirst("0", "");
            }

            if (modified.startsWith("+91")) {
                // replace removes every "+91" in the string, not only the prefix.
                modified = modified.replace("+91", "");
            }
            String newStr = modified.trim();

            referCodeField.setText(newStr);
            referCodeField.setSelection(referCodeField.getText().length());
        } catch (Exception e) {
            AppUtils.logDebug("****",
                    e.getMessage());
        }

    }

    /**
     * ResultCallback is implemented with no action for either choice.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Empties the refer code and password fields and hides the error, before the form is sent
     * again or left for forgot-password.
     */
    final void clearInputs() {
        referCodeField.setText("");
        passwordField.setText("");
        errorText.setVisibility(View.GONE);
    }

    /**
     * Logs the given key under "calling_from", using zEventValue as the event name.
     */
    public void logScreenEvent(String anImplicitKey, String zEventValue) {
        Bundle logBundle = new Bundle();
        logBundle.putString("calling_from", anImplicitKey);
        AppUtils.logFirebaseEvent(hostActivity, logBundle, zEventValue);
    }

    /**
     * Sends the id, password and phone with the session key from Prefs and shows mainLayout while
     * waiting; NewUserLoginCallback receives the reply. The id that submitForm passes is userName,
     * read from Prefs.userIdKey.
     */
    private void authenticateUser(final String emailID, String mobileNumber, final String password) {

        if (hostActivity.isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);

            AuthApiHelper request = ApiClient.getClient(hostActivity).create(AuthApiHelper.class);
            PhonePasswordRequest requestObject = new PhonePasswordRequest();
            requestObject.setId(emailID);
            requestObject.setPassword(password);
            requestObject.setPhoneNo(mobileNumber);

            request.UserAuthentication(requestObject, "application/json", Prefs.getString(hostActivity, Prefs.SESSION_KEY))
                    .enqueue(new NewUserLoginCallback(this));
        }else{
            Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            isRequesting = false;
        }

    }

    /**
     * Converts the response to JSON with Gson to test for an "error_description" key; that message
     * is mapped through AppUtils.getResponseMessage and shown in errorText, and the screen stays
     * open. Otherwise the response is treated as a LoginResponse. The code stores the remote
     * result as JSON, the phone number, the last sync time in millis, the tokens and the expiry,
     * then finishes with RESULT_OK. Any exception, including a response that is not a
     * LoginResponse, is only logged and the screen stays.
     */
    final void handleLoginResponse(Object response) {
        try {
            // This first serialization only feeds the debug log; the second one below is the one
            // that gets parsed.
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.setPrettyPrinting();
            String gsonDataJsonResponse = gsonHelper.create().toJson(response);
            AppUtils.logDebug("loginGson", gsonDataJsonResponse);


            GsonBuilder gsonHelper2 = new GsonBuilder();
            gsonHelper2.setPrettyPrinting();
            String gsonDataJsonResponse2 = gsonHelper2.create().toJson(response);

            JSONObject rootJson = new JSONObject(gsonDataJsonResponse2);

            if (rootJson.has("error_description")) {
                String message = rootJson.getString("error_description");
                final String errorMessage = AppUtils.getResponseMessage(message);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(errorMessage);
            } else {
                LoginResponse loginResponse = (LoginResponse) response;

                GsonBuilder gsonHelper1 = new GsonBuilder();
                gsonHelper1.setPrettyPrinting();
                Prefs.putString(hostActivity, Prefs.KEY_LOGIN_RESPONSE, gsonHelper1.create().toJson(loginResponse.getRemoteApiResult()));

                Prefs.putString(hostActivity, Prefs.KEY_PHONE_NUMBER, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
                Prefs.putString(getApplicationContext(), Prefs.KEY_LAST_INFO_SYNC, AppUtils.dateToMillis(loginResponse.getRemoteApiResult().getResponse().getLastInfoSyncTime()));
                AppUtils.saveAuthToken(NewUserRegistrationActivity.this, loginResponse.getAccessToken(), loginResponse.getRefresh_token());
                AppUtils.setDelayTimestamp(hostActivity, loginResponse.getExpiresIn());

                // The refer-code-not-added flag is stored only when the server sent it, and when
                // it is true the refer code dialog date is also recorded.
                if (loginResponse.getRemoteApiResult() != null && loginResponse.getRemoteApiResult().getResponse() != null
                        && loginResponse.getRemoteApiResult().getResponse().getRefcodeNotAdded() != null) {
                    Prefs.putBoolean(NewUserRegistrationActivity.this, Prefs.KEY_REFCODE_NOT_ADDED,
                            loginResponse.getRemoteApiResult().getResponse().getRefcodeNotAdded());
                    if (loginResponse.getRemoteApiResult().getResponse().getRefcodeNotAdded()) {
                        AppUtils.setReferCodeDialogDate(NewUserRegistrationActivity.this);
                    }
                }
                finishWithResult();
            }
        } catch (Exception ex) {
            AppUtils.logDebug("error", ex.getMessage());
        }
    }
}
