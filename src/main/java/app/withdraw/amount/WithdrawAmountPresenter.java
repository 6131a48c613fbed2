/*
 * Runs the withdraw-amount screen. setupView clears the inputs, shows the cached balance and fills
 * the notes, and only then attaches the listeners. submitWithdraw validates the inputs and shows
 * the first failure in the shared errorText view. It then sends a server check through
 * checkPaytmAvailability. The useBalance flag, which starts true, decides whether that check gets
 * the trimmed text of the input views or the stored amountText, passwordText and balanceText
 * fields.
 */
package app.withdraw.amount;

import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

import add_more.Login.binding.WithdrawAmountBinding;
import app.withdraw.request.PaytmCheckRequest;
import mainActivity.referral.ReferralResponse;
import utils.AppUtils;
import utils.Prefs;
import utils.ResultCallback;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import com.google.gson.GsonBuilder;

import withdrawBalance.activity.WithdrawAmountActivity;

public class WithdrawAmountPresenter implements ResultCallback {

    /**
     * While this stays true, submitWithdraw takes the withdrawWithBalance path, and onConfirm and
     * onCancel do nothing.
     */
    boolean useBalance=true;
    WithdrawAmountBinding binding;
    ReferralResponse balanceResponse;
    WithdrawAmountActivity activity;
    String amountText;
    String passwordText;
    String transferNote;
    String balanceSelected;
    String balanceText;

    public WithdrawAmountPresenter(WithdrawAmountActivity activity, WithdrawAmountBinding binding){
        this.binding=binding;
        this.activity=activity;
    }
    private void bindListeners() {
        binding.closeButton.setOnClickListener(new WithdrawAmountCloseClickListener(WithdrawAmountPresenter.this));
        binding.proceedButton.setOnClickListener(new ProceedClickListener(WithdrawAmountPresenter.this));
        binding.amountInput.addTextChangedListener(amountWatcher);
        binding.passwordInput.addTextChangedListener(passwordWatcher);
    }

    /**
     * Field initializers run before the constructor body, so both watchers exist by the time
     * bindListeners attaches them.
     */
    private TextWatcher amountWatcher=new HolderNameWatcher(this);
    private TextWatcher passwordWatcher= new AccountNumberWatcher(this);

    final void submitWithdraw() {
        if (validateInput()){

            // Parses the amountText field, not the view's text, only to reject a value that is not
            // a number: for example, "12a" shows invalid_amount and stops here.
            try {
                Double amount = Double.parseDouble(amountText);
            }catch (NumberFormatException nf)
            {
                AppUtils.logDebug("***",nf.getMessage());
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(activity.getResources().getString(R.string.invalid_amount));
                return;
            }
            // The number check passed, so with useBalance true the trimmed view text is sent, and
            // otherwise the stored fields are.
            if (!useBalance)
                checkPaytmAvailability(passwordText,amountText,balanceText);
            else
                withdrawWithBalance();
        }
    }

    /**
     * The checks run in order and the first failure wins, writing its message to errorText and
     * returning false: empty amount, amount text exactly "0", amount above 25, then empty
     * password.
     */
    private boolean validateInput() {

        if(binding.amountInput.getText().toString().length()<1)
        {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(activity.getResources().getString(R.string.enter_amount_message));
            return false;
        }
        else if(binding.amountInput.getText().toString().equalsIgnoreCase("0"))
        {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(activity.getResources().getString(
                    R.string.amount_must_greater_ther));
            return false;
        }

        else if(parseAmountForLimit(binding.amountInput.getText().toString())>25)
        {
            // For example, "30" parses to 30.0, which is over 25, while "25" and "25.00" pass this
            // check.
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(activity.getString(R.string.amount_less_than_25));
            return false;
        }

        else if(binding.passwordInput.getText().toString().length()<1)
        {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(activity.getResources().getString(R.string.enter_password_small));
            return false;
        }
        else return true;
    }

    /**
     * Returns 0 for text that is not a number, such as "abc", so the 25 limit rejects only amounts
     * that parse.
     */
    private static double parseAmountForLimit(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException nf) {
            return 0;
        }
    }

    /**
     * Both onConfirm and onCancel repeat the server check with the stored fields when useBalance
     * is false, and otherwise do nothing.
     */
    @Override
    public void onConfirm() {
        if (!useBalance)
            checkPaytmAvailability(passwordText,amountText,balanceText);
    }

    @Override
    public void onCancel() {
        if (!useBalance)
            checkPaytmAvailability(passwordText,amountText,balanceText);
    }
    /**
     * Reads the referral response JSON cached in Prefs. TextUtils.isEmpty covers both null and
     * empty, and in either case balanceResponse and the balance view are left unchanged.
     */
    private void fetchBalance() {

        String balanceJson= Prefs.getString(activity,Prefs.referralResponseKey);
        if(!TextUtils.isEmpty(balanceJson)&&!balanceJson.equals("")){

            GsonBuilder helper=new GsonBuilder();
            helper.serializeNulls();
            balanceResponse=helper.create().fromJson(balanceJson,ReferralResponse.class);


            // Locale.US keeps a dot as the decimal separator: a balance of 12.5 shows as "12.50"
            // after the one_adbalance label, and the same string is saved under balanceKey.
            binding.balanceDisplay.setText(activity.getResources().getString(R.string.one_adbalance)+" "+String.format(Locale.US, "%.2f", balanceResponse.getResponse().getBalance()));
            Prefs.saveString(activity.getApplicationContext(),Prefs.balanceKey,String.format(Locale.US, "%.2f", balanceResponse.getResponse().getBalance()));
        }

      }

    public void setupView(){
        MobileAds.initialize(activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The inputs are cleared before bindListeners runs, so the text watchers are not yet
        // attached and never see this reset.
        binding.amountInput.setText("");
        binding.passwordInput.setText("");
        binding.amountInput.requestFocus();

        // This must run before any balance withdrawal, so that the proceed button can read the
        // balance from balanceResponse when one is cached.
        fetchBalance();

        String amountNoteText=" "+activity.getResources().getString(R.string.amount_charge_new);
        // Each note is a bold, colored note label followed by the plain text, and Html.fromHtml
        // turns the font and b tags into styled spans.
        String amountNoteHtml="<font color='#FF4A4A4A'><b>"+activity.getResources().getString(R.string.note)+"</b></font>";
        binding.amountNote.setText(Html.fromHtml(amountNoteHtml+amountNoteText));

        String passwordNoteText=" "+activity.getResources().getString(R.string.enter_withdraw_amount);
        String passwordNoteHtml="<font color='#FF4A4A4A'><b>"+activity.getResources().getString(R.string.note)+"</b></font>";
        binding.passwordNote.setText(Html.fromHtml(passwordNoteHtml+passwordNoteText));

        bindListeners();

        binding.forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    /**
     * Uses trimmed text from the input fields. balanceText holds the balance in its default string
     * form, not the two-decimal form, or null when no balance was cached.
     */
    public void withdrawWithBalance() {
        checkPaytmAvailability(binding.passwordInput.getText().toString().trim(),
                binding.amountInput.getText().toString().trim(),balanceText);
    }

    /**
     * Offline, only a toast is shown and no request is made. Online, the progress bar is shown
     * first, and the request carries the user id, amount and password, with the auth token, a JSON
     * content type and the API key passed alongside.
     */
    public void checkPaytmAvailability(String pass, String amount, String balance) {
        if(activity.isNetworkAvailable()){

            binding.loaderLayout.progressBar.setVisibility(View.VISIBLE);

            AuthApiHelper apiHelper= ApiClient.getClient(activity).create(AuthApiHelper.class);

            PaytmCheckRequest request= new PaytmCheckRequest();
            // The user id comes from the login record, as for the same check on the wallet screen,
            // so it does not need the cached referral response.
            request.setUserid(""+Prefs.getUser(activity).getResponse().getId());
            request.setAmount(amount);
            request.setPass(pass);
            apiHelper.checkPaytmAvail(request,Prefs.getString(activity,Prefs.authTokenKey),"application/json",
                    Prefs.getString(activity,Prefs.apiKeyKey)).enqueue(new PaytmAvailCallback(this,pass));
        }else{
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }


}
