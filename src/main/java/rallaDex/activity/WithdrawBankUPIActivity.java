/*
 * Withdrawal form for a bank or UPI payout, with the mode taken from the "upi" intent extra. The
 * amount and password fields share one watcher that keeps the withdraw button enabled only while
 * both are filled. The submit path runs validateInput, which checks the input, builds a
 * FastTransferRequest and sends it to the UPI or the bank endpoint. The shown balance comes from
 * the user profile JSON cached in Prefs, and updateBalance writes a reduced balance back there and
 * refreshes the label.
 */
package rallaDex.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.base.BaseActivity;

import java.util.Locale;

import mainActivity.referral.ReferralResponse;

import rallaDex.response.PayoutResponse;

import retrofit2.Call;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import app.withdraw.request.FastTransferRequest;

public class WithdrawBankUPIActivity extends BaseActivity
{

    TextView withdrawButton, errorText;
    RelativeLayout mainLayout;
    private EditText amountInput;
    private EditText passwordInput;

    /**
     * Set once in onCreate and passed down to requestWithdrawal, where it picks the endpoint.
     */
    private boolean upiMode;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficary_upi_bank);

        if (getIntent() != null)
        {
            // Bank mode is the default when the extra is absent.
            upiMode = getIntent().getBooleanExtra("upi", false);
        }
        setupHeader();
        initViews();
    }

    /**
     * Built during construction, before onCreate; the single instance watches both inputs, so an
     * edit in either field rechecks both.
     */
    private TextWatcher inputWatcher = new AmountTextWatcher(this);

    private void submitWithdrawal(String amount, String onead)
    {
        requestWithdrawal(amount, onead, upiMode);

    }

    private Double getTotalBalance()
    {
        Double balance = 0.0D;

        String userResponse = Prefs.getString(this, Prefs.USER_PROFILE);

        // Without a cached profile the balance stays at 0.0.
        if (!TextUtils.isEmpty(userResponse) && (!userResponse.equals("")))
        {
            // The whole cached profile is parsed on each call just to read its balance.
            balance = new Gson().fromJson(userResponse, ReferralResponse.class).getResponse().getBalance();

        }

        return balance;

    }


    /**
     * Computes the balance left after withdrawing amount, floored at zero: a balance of 20.00 with
     * amount 5.5 leaves 14.50, while amount 30 leaves 0.
     */
    final void updateBalance(String amount)
    {
        Double totalBalance = getTotalBalance();
        double newBal;


        // An amount at or above the balance sets it to zero rather than going negative.
        if (AppUtils.parseDoubleOrZero(amount) >= totalBalance)
        {
            newBal = 0;
        }
        else
        {
            double amtW = AppUtils.parseDoubleOrZero(amount);
            newBal = Math.abs(totalBalance - amtW);
        }

        // store the reduced balance back into the saved user profile
        String packageJson = Prefs.getString(this, Prefs.USER_PROFILE);

        // The profile is written back only when one is cached; otherwise only the label changes.
        if (!TextUtils.isEmpty(packageJson) && (!packageJson.equals("")))
        {
            Gson jsonParser = new Gson();
            ReferralResponse referralResponse = jsonParser.fromJson(packageJson, ReferralResponse.class);

            referralResponse.getResponse().setBalance(newBal);

            GsonBuilder gsonHelper = new GsonBuilder();

            // serializeNulls writes every null field explicitly instead of dropping it from the
            // stored JSON.
            gsonHelper.serializeNulls();
            Gson gson = gsonHelper.create();
            packageJson = gson.toJson(referralResponse);
            Prefs.putString(this, Prefs.USER_PROFILE, packageJson);
        }


        TextView tvBalance = findViewById(R.id.tv_money);
        // Locale.US fixes the decimal point, so 14.5 shows as 14.50 whatever the device locale.
        tvBalance.setText(getResources().getString(R.string.one_adbalance) + " " + String.format(Locale.US, "%.2f", newBal));
    }

    final void updateButtonState()
    {
        // The fields are checked untrimmed, so spaces alone enable the button; validateInput trims
        // both fields and rejects that case.
        if (TextUtils.isEmpty(amountInput.getText().toString()) ||
                TextUtils.isEmpty(passwordInput.getText().toString()))
        {
            withdrawButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            withdrawButton.setTextColor(Color.parseColor("#B9B9B9"));
            withdrawButton.setEnabled(false);
        }
        else
        {
            withdrawButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            withdrawButton.setTextColor(Color.parseColor("#ffffff"));
            withdrawButton.setEnabled(true);
        }
    }

    private void initViews()
    {
        amountInput = findViewById(R.id.ed_amount_paytm);
        passwordInput = findViewById(R.id.ed_onead_pass);
        errorText = findViewById(R.id.tv_error);

        findViewById(R.id.tv_cashout_cancel).setOnClickListener(new BackClickListener(this));

        withdrawButton = findViewById(R.id.tv_cashout_paytm);
        withdrawButton.setOnClickListener(new SubmitClickListener(this));

        TextView tvBalance = findViewById(R.id.tv_money);
        tvBalance.setText(getResources().getString(R.string.one_adbalance) + " " + String.format(Locale.US, "%.2f", getTotalBalance()));
        mainLayout = findViewById(R.id.rl_main);
        // One watcher on both fields keeps the button state tied to the pair.
        amountInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);
    }

    private void setupHeader()
    {
        TextView headerText = findViewById(R.id.header_tv);
        headerText.setText(getResources().getString(R.string.withraw_balance));
        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(new CancelClickListener(this));
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        setResult(RESULT_CANCELED);
        finish();

    }


    /**
     * Checks run in order and stop at the first problem: empty amount, exactly "0", unparsable
     * text, more than 25, then an empty password. For example "30" shows the limit message, "abc"
     * fails at parsing, and "12.5" with a password is submitted trimmed.
     */
    final void validateInput()
    {
        if (TextUtils.isEmpty(amountInput.getText().toString().trim()))
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_amount_message));
        }
        else if (amountInput.getText().toString().equalsIgnoreCase("0"))
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_amount_message));
        }
        else if (!isParsableAmount(amountInput.getText().toString()))
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_amount_message));
        }
        else if (Double.parseDouble(amountInput.getText().toString()) > 25)
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.amount_less_than_25));
        }
        else if (TextUtils.isEmpty(passwordInput.getText().toString().trim()))
        {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_amount_message));

        }
        else
        {
            submitWithdrawal(amountInput.getText().toString().trim(), passwordInput.getText().toString().trim());
        }

    }


    /**
     * Uses Double.parseDouble's own grammar as the test of a valid amount.
     */
    private boolean isParsableAmount(String amount)
    {
        try
        {
            Double.parseDouble(amount);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * Without a network connection only a toast is shown and no request is sent.
     */
    private void requestWithdrawal(String amount, String password, boolean upiMode)
    {
        if (isNetworkAvailable())
        {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
            FastTransferRequest transferRequest = new FastTransferRequest();
            // The user id comes from the user cached in Prefs and is turned into a string by
            // concatenation.
            String userId = Prefs.getUser(this).getResponse().getId() + "";
            transferRequest.setUserid(userId);
            transferRequest.setPassword(password);
            transferRequest.setAmount(amount);

            try
            {
                // versionCode is sent as the app version; if the package lookup fails the request
                // goes out without a version.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = String.valueOf(pInfo.versionCode);
                transferRequest.setAppVersion(version);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (NumberFormatException nfe)
            {
                nfe.printStackTrace();
            }

            Call<PayoutResponse> call;
            // UPI mode posts to the UPI endpoint without the fast-transfer flag, while bank mode
            // sets the flag to "1" and uses the other endpoint; both send the JSON content type
            // and the stored access token.
            if (upiMode)
            {
                call = apiHelper.withdrawalAmountUPI(transferRequest, "application/json", Prefs.getString(this, Prefs.ACCESS_TOKEN));
            }
            else
            {
                transferRequest.setFastTransfer("1");
                call = apiHelper.withdrawalAmountNew(transferRequest, "application/json", Prefs.getString(this, Prefs.ACCESS_TOKEN));
            }

            // PayoutCallback receives the submitted amount along with the activity.
            call.enqueue(new PayoutCallback(this, amount));
        }
        else
        {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

}
