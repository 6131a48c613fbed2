/*
 * Drives the withdraw-to-bank screen of RedeemActivityNew. loadArguments reads the amount and
 * password from the intent, fetchBankDetails asks the server for the saved account, and
 * BankDetailsCallback fills the shared fields bankDetails, bankName and amount. proceedToWithdraw
 * then checks those fields and either sends the user to the account or PAN form or shows a confirm
 * dialog whose yes button calls submitWithdrawal. The callbacks read and write the presenter's
 * package-private fields directly. loadArguments must run before proceedToWithdraw or
 * submitWithdrawal, because both parse balance.
 */
package app.withdraw.amount;

import add_more.Login.binding.RedeemBinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.withdraw.model.BankAccountInfo;
import app.withdraw.request.FastTransferRequest;
import bankAccount.model.UserPasswordRequest;

import com.application.onead.R;

import java.util.Locale;

import myPanDetails.activity.AddPanCard;

import org.json.JSONException;

import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import withdrawBalance.activity.FillAccountDetail;
import withdrawBalance.activity.RedeemActivityNew;
import wallet.view.EmailVerification.EmailVerifyRequest;


public class WithdrawPresenter {
    /**
     * balance is the withdrawal amount as text from the launching intent, not an account balance.
     * It is parsed as a double in several places, so a null or non-numeric value throws there.
     */
    public String balance;
    public String password;
    /**
     * Amount from the bank-details reply, or -1 when it could not be read. proceedToWithdraw
     * treats -1 as a reason to skip the minimum check.
     */
    double amount;
    String bankName;
    MessageHost host;
    BankAccountInfo bankDetails;
    RedeemBinding binding;
    RedeemActivityNew activity;

    public WithdrawPresenter(MessageHost host,
                             RedeemBinding binding, RedeemActivityNew activity) {
        this.host = host;
        this.binding = binding;
        this.activity = activity;
    }

    final void submitWithdrawal() throws JSONException {
        // SBI accounts need a withdrawal of at least 4
        if (!TextUtils.isEmpty(bankName) && bankName.toLowerCase().contains("state bank of")) {
            // The bank test here is case-insensitive and matches any name containing the phrase.
            // For example, an amount of 3.5 with such a bank stops with a toast and sends nothing.
            if (Double.parseDouble(balance) < 4) {
                Toast.makeText(host.getContext(), host.getContext().getResources().getString(R.string.sbi_bank_account), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (((RedeemActivityNew)host).isNetworkAvailable()) {
            binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
            // The request carries the user id from the stored user info, the intent password and
            // the amount. PayoutCallback handles the reply.
            AuthApiHelper api = ApiClient.getClient(this.host.getContext()).create(AuthApiHelper.class);
            FastTransferRequest request = new FastTransferRequest();
            request.setUserid(Prefs.getUserInfo(host.getContext()).getResponse().getId()+"");
            request.setPassword(this.password);
            request.setAmount(balance);

            try {
                // If the version code cannot be read, the error is only logged and the request is
                // sent without an app version.
                String version = String.valueOf(((RedeemActivityNew)host).getPackageManager().getPackageInfo(((RedeemActivityNew)host).getPackageName(), 0).versionCode);
                request.setAppVersion(version);
            }catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

            api.withdrawalAmountNew(request,"application/json",Prefs.getString(host.getContext(),Prefs.ACCESS_TOKEN_KEY)).enqueue(new PayoutCallback(this));
        } else {
            Toast.makeText(host.getContext(), host.getContext().getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when a PAN is required and its status is not 1. Any exception, such as bankDetails
     * being null, yields false, so the flow goes on to the amount checks.
     */
    private boolean needsPanVerification() {
        try {
            if (bankDetails.isPancardReq() && bankDetails.getCheckPanStatus() != 1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private void showConfirmDialog() {
        Dialog dialog = new Dialog(host.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.conformpop);
        TextView textView = ((TextView) dialog.findViewById(R.id.tv_title));
        // The title text is replaced only when the details allow name edits; otherwise the
        // layout's own title stays.
        if (bankDetails != null && bankDetails.isCanEditName()) {
            textView.setText(host.getContext().getResources().getString(R.string.ensure_bank_account));
        }
        Button noButton = (Button) dialog.findViewById(R.id.btn_no);
        noButton.setOnClickListener(new DismissClickListener(this,dialog));
        Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
        dialog.show();
        // Yes hands off to ConfirmClickListener, which dismisses the dialog and then submits; no
        // only dismisses.
        yesButton.setOnClickListener(new ConfirmClickListener(this, dialog));
    }

    /**
     * Sends the new email with the session and access tokens and a null code. The email is also
     * passed to EmailVerifyCallback.
     */
    public void setEmail(String email) {
        this.binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(host.getContext())
                .create(AuthApiHelper.class).updateEmail(new EmailVerifyRequest(Prefs.getUserInfo(host.getContext()).getResponse().getId(), email, null), Prefs.getString(this.activity, Prefs.SESSION_TOKEN_KEY), "application/json",Prefs.getString(this.activity,Prefs.ACCESS_TOKEN_KEY))
                .enqueue(new EmailVerifyCallback(this, email));
    }

    /**
     * Same request shape as setEmail, but with a null email and the entered code. BankInfoCallback
     * receives the reply.
     */
    public void verifyEmailCode(String emailCode) {
        this.binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(host.getContext())
                .create(AuthApiHelper.class).VarifyEmailCode(new EmailVerifyRequest(Prefs.getUserInfo(host.getContext()).getResponse().getId(), null, emailCode), Prefs.getString(this.activity, Prefs.SESSION_TOKEN_KEY), "application/json",Prefs.getString(this.activity,Prefs.ACCESS_TOKEN_KEY))
                .enqueue(new BankInfoCallback(this));
    }

    public void finishWithResult() {
        // With both intent values present, the activity finishes with RESULT_CANCELED and an empty
        // intent. Otherwise it just finishes through the host cast.
        if (!TextUtils.isEmpty(this.password) && !TextUtils.isEmpty(this.balance)) {
            Intent data = new Intent();
            this.activity.setResult(Activity.RESULT_CANCELED, data);
            this.activity.finish();
        } else {
            ((RedeemActivityNew)host).finish();
        }
    }

    public void loadArguments() {
        this.balance = activity.getIntent().getStringExtra("balance");
        this.password = this.activity.getIntent().getStringExtra("password");

        binding.holderNameLabel.setText(host.getContext().getResources().getString(R.string.account_holder_name));
        binding.accountLabel.setText(host.getContext().getResources().getString(R.string.bank_accountno));
        // The amount is shown with exactly two decimals in US format, so "4" becomes 4.00. A null
        // extra makes parseDouble throw.
        binding.balanceRedeemText.setText(host.getContext().getResources().getString(R.string.withdraw_amounttt) + " " + String.format(Locale.US, "%.2f", Double.parseDouble(balance)));
        binding.redeemAction.setOnClickListener(new RetryClickListener(this));
        binding.redeemCancel.setOnClickListener(new BackClickListener(this));
    }

    /**
     * The view argument is ignored; this does the same as calling reset.
     */
    public void onProceedClick(View view) {
        reset();
    }

    public void proceedToWithdraw() {
        // Without loaded details the screen is closed. Here host.getContext() is cast to the
        // activity.
        if (bankDetails == null) {
            if (host != null && host.getContext() != null) {
                ((RedeemActivityNew)host.getContext()).finish();
            }
            return;
        }

        // An empty holder name or account number means there is no usable account, so the form
        // opens with request code 1.
        if ((binding.accountHolderName.getText().toString().equals("")) || (binding.accountNumber.getText().toString().equals(""))) {
            Intent intent = new Intent(host.getContext(), FillAccountDetail.class);
            ((RedeemActivityNew)host).startActivityForResult(intent, 1);
            return;
        }

        if (needsPanVerification()) {
            Intent intent = new Intent(host.getContext(), AddPanCard.class);
            // Status 0 opens the PAN form empty; other statuses pass the current PAN to prefill
            // it. The withdraw screen is finished after the form starts.
            if (bankDetails.getCheckPanStatus() != 0) {
                intent.putExtra("key_pan_card_umber", bankDetails.getPancardNo());
            }
            host.getContext().startActivity(intent);
            ((RedeemActivityNew)host.getContext()).finish();
            return;
        }

        Double d = Double.parseDouble(balance);
        // The minimum applies only when the amount is known and the name equals the exact string.
        // With amount -1 or any other bank, the dialog shows even for 2; with that name, 3.99 gets
        // the toast instead.
        if (amount == -1.0 || (TextUtils.isEmpty(bankName) || !bankName.equals("State Bank of India"))) {
            showConfirmDialog();
        } else if (d < 4D) {
            Toast.makeText(host.getContext(), host.getContext().getResources().getString(R.string.sbi_bank_account), Toast.LENGTH_LONG).show();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * The edit button: opens the account form filled from the loaded details, to change them.
     */
    public void reset() {
        Intent intent = new Intent(host.getContext(), FillAccountDetail.class);
        intent.putExtra("password", password);
        // Unlike the other form launches, this one passes the password, the edit permission and
        // the name. bankDetails must already be loaded.
        intent.putExtra("KEY_CAN_EDIT_NAME", bankDetails.isCanEditName());
        intent.putExtra("KEY_ACC_NAME", bankDetails.getName());
        ((RedeemActivityNew) host).startActivityForResult(intent, 1);
    }

    public void fetchBankDetails(String password) {
        if (!((RedeemActivityNew)host).isNetworkAvailable()) {
            host.showMessage(host.getContext().getResources().getString(R.string.check_internet));
            ((RedeemActivityNew)host).finish();
            return;
        }
        binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
        AuthApiHelper api = ApiClient.getClient(host.getContext()).create(AuthApiHelper.class);
        // When the context, the stored response or its id is null, uid falls back to 0, which is
        // still sent as the user id.
        int uid = ((host.getContext() != null) && (Prefs.getUserInfo(host.getContext()).getResponse() != null) && (Prefs.getUserInfo(host.getContext()).getResponse().getId() != null)) ? Prefs.getUserInfo(host.getContext()).getResponse().getId() : 0;
        UserPasswordRequest userPasswordRequest = new UserPasswordRequest();
        userPasswordRequest.setUserId("" + uid);
        userPasswordRequest.setPassword(password);
        api.getBankdetails(userPasswordRequest,"application/json",Prefs.getString(host.getContext(),Prefs.ACCESS_TOKEN_KEY)).enqueue(new BankDetailsCallback(this, password));
    }

    public void showAlert(String msg,final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(context.getString(R.string.okay), new ErrorDialogClickListener(this));
        AlertDialog alertDialog = builder.create();
        // The dialog is skipped while the activity is finishing, so no dialog is shown on a
        // closing activity.
        if (!activity.isFinishing())
            alertDialog.show();
    }

    /**
     * Wraps a PAN so it can be displayed masked; equals and hashCode defer to the raw string.
     */
    class PanMask {
        final String pan;

        PanMask(String panNo) {
            this.pan = panNo;
        }

        public boolean equals(Object object) {
            return this.pan.equals(object);
        }

        public int hashCode() {
            return this.pan.hashCode();
        }

        // keeps the first and the last three characters, masks the rest
        public String toString() {
            StringBuilder builder = new StringBuilder();

            // For example, ABCDE1234F (length 10) keeps index 0 and indexes 7 to 9, giving
            // A******34F. Strings of four characters or fewer come out unchanged.
            for (int i = 0; i < this.pan.length(); i = i + 1) {
                if (i == 0 || i >= this.pan.length() - 3) {
                    builder.append(this.pan.charAt(i));
                } else {
                    builder.append("*");
                }
            }

            return builder.toString();
        }
    }
}
