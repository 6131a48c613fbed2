/*
 * Login entry screen that collects a phone number and looks the user up on the server. onCreate
 * wires the views, prefilling the number from the SIM or from the Google phone-number hint picker,
 * then starts a public-IP task, loads a banner and subscribes to messaging. fetchUserByPhone sends
 * the number and IP to the server and hands the reply to GetUserCallback. openRegistration starts
 * NewUserRegistrationActivity for a result, and a RESULT_OK from it moves on to the Waiting
 * screen.
 */
package loginRegistration.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.FirebaseMessaging;

import app.net.keys.ParamKeys;
import app.net.request.LoginIpRequest;

import app.base.BaseActivity;

import loginRegistration.response.GetUserResponse;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import waiting.activity.Waiting;

public class NewLoginActivity extends BaseActivity {
    String callingFrom = "";
    /**
     * Self reference set in onCreate; fetchUserByPhone and openOtpScreen use it as their context,
     * so it is null before onCreate runs.
     */
    NewLoginActivity activity;
    RelativeLayout mainLayout;
    TextView nextButton;
    EditText phoneEditText;
    /**
     * Request code for the registration screen, matched in onActivityResult.
     */
    int waitingRequestCode = 999;
    public BannerAdLoader bannerHelper;
    /**
     * Created with the instance, before any view exists; initViews attaches it to the phone field.
     */
    private TextWatcher phoneTextWatcher = new MobileNumberWatcher(this);

    /**
     * Shows mainLayout and sends the number and IP with the saved language and a JSON content
     * type; GetUserCallback is given the phone number to act on the reply. With no network only a
     * toast is shown.
     */
    final void fetchUserByPhone(String phoneNo, String ip) {
        if (activity.isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);

            LoginIpRequest ipRequest = new LoginIpRequest();
            ipRequest.setPhoneNo(phoneNo);
            ipRequest.setLoginIp(ip);

            String lang = Prefs.getString(activity, Prefs.LANGUAGE);

            apiHelper.Getuser(ipRequest, "application/json", lang).enqueue(new GetUserCallback(this, phoneNo));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }

    }

    private void getIpAddres() {
        new FetchPublicIpLoginTask(this).execute();
    }

    /**
     * Returns "" when READ_PHONE_STATE is not granted, and no hint is requested then. With the
     * permission it returns the SIM line number, which may be null or empty; in that case it also
     * opens the hint picker, whose choice arrives later in onActivityResult under code 222.
     */
    private String getPhoneNo() {
        TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission no number can be read
        } else {
            String mPhoneNumber = null;
            if (tMgr != null) {
                mPhoneNumber = tMgr.getLine1Number();
            }

            if (TextUtils.isEmpty(mPhoneNumber)) {
                requestPhoneHint();
            }
            return mPhoneNumber;
        }

        return "";
    }

    private void registerFcmToken() {
        FirebaseMessaging.getInstance().subscribeToTopic("notlogin")
                .addOnCompleteListener(new FcmTokenCompleteListener(this));
    }

    /**
     * A number found here, other than the text "null", goes into the field with a leading "91"
     * removed, and the next button is styled and enabled at once; for example "91" followed by ten
     * digits leaves just those ten digits.
     */
    private void initViews() {
        String phoneNumber = getPhoneNo();
        nextButton = (TextView) findViewById(R.id.tv_next);
        phoneEditText = (EditText) findViewById(R.id.edLoginPhoneNo);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        phoneEditText.setFocusable(true);
        if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.equalsIgnoreCase("null")) {
            if (phoneNumber.startsWith("91")) {
                String sub = phoneNumber.substring(2, phoneNumber.length());
                phoneEditText.setText(AppUtils.emptyIfNull(sub));
                nextButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
                nextButton.setTextColor(Color.parseColor("#ffffff"));
                nextButton.setEnabled(true);

            } else {
                phoneEditText.setText(AppUtils.emptyIfNull(phoneNumber));
                nextButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
                nextButton.setTextColor(Color.parseColor("#ffffff"));
                nextButton.setEnabled(true);

            }
        }

        TextView forgotPasswordButton = (TextView) findViewById(R.id.tv_forgot_pass);

        nextButton.setOnClickListener(new MobileNumberClickListener(this));

        forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this));

        // The watcher is attached after the prefill above, so that setText does not reach it;
        // later edits and the hint result do.
        phoneEditText.addTextChangedListener(phoneTextWatcher);
    }


    /**
     * Builds a GoogleApiClient auto-managed by this activity with client id 1 and opens the
     * phone-number hint picker under request code 222. Any exception is printed and ignored,
     * leaving the field as it was.
     */
    private void requestPhoneHint() {
        try {
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(Auth.CREDENTIALS_API)
                    .enableAutoManage(this, 1, new ConnectionFailedListener(this))
                    .build();

            HintRequest hintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();

            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                    googleApiClient, hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), 222, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == waitingRequestCode && resultCode == RESULT_OK) {
            startActivity(new Intent(this, Waiting.class));
            finish();
        }
        if (requestCode == 222 && resultCode == -1 && intent != null) {
            Credential credential = intent.getParcelableExtra(Credential.EXTRA_KEY);
            if (credential != null) {
                String mobNo = credential.getId();
                if (!TextUtils.isEmpty(mobNo) && !mobNo.equalsIgnoreCase("null")) {
                    String sub = mobNo.substring(3, mobNo.length());
                    phoneEditText.setText(AppUtils.emptyIfNull(sub));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views.
        setContentView(R.layout.new_login_activity);
        activity = this;
        initViews();
        getIpAddres();

        bannerHelper = new BannerAdLoader();
        bannerHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 1, getApplicationContext());

        Bundle bundle = new Bundle();
        AppUtils.logFirebaseEvent(this, bundle, "login_register_screen");

        registerFcmToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerHelper != null) {
            bannerHelper.destroyAds();
        }
    }

    /**
     * Records an analytics event named by screenType, carrying calledFrom under "calling_from".
     */
    public void openOtpScreen(String calledFrom, String screenType) {
        Bundle bundle = new Bundle();
        bundle.putString("calling_from", calledFrom);
        AppUtils.logFirebaseEvent(activity, bundle, screenType);
    }

    /**
     * Passes the phone number and, when the reply has a response body, its referral-code
     * visibility flag. Started with code 999 so onActivityResult can move on to Waiting;
     * mainLayout is hidden afterwards.
     */
    public void openRegistration(GetUserResponse response, String phone) {
        Intent intent = new Intent(this, NewUserRegistrationActivity.class);
        intent.putExtra(ParamKeys.mobileNumberKey, phone);
        if (response != null && response.getResponse() != null) {
            intent.putExtra(ParamKeys.refCodeVisibleKey, response.getResponse().getRefCodeVisible());
        }
        startActivityForResult(intent, waitingRequestCode);
        mainLayout.setVisibility(View.GONE);
    }
}
