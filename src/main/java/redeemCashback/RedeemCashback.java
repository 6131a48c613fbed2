/*
 * Builds the wallet screen, routes each tap and keeps the shown balance in step with the stored
 * referral data. Taps that lead straight to a screen open it at once. The three withdrawal taps
 * first store their view id in pendingOption and open the password dialog. That dialog's listener
 * calls onPassword, which dispatches on the stored id. The whole-balance withdrawal takes one more
 * step: a network check whose answer BalanceAvailCallback handles, reading balance from this
 * activity.
 */
package redeemCashback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import java.util.Locale;

import app.base.BaseActivity;
import app.withdraw.request.PaytmCheckRequest;
import dorteVel.MyVoucherActivity;
import dorteVel.VoucherStoreListActivity;
import mainActivity.referral.ReferralResponse;
import myPanDetails.activity.PANDetails;
import rallaDex.activity.BankAccountListActivity;
import rallaDex.activity.BankUpiInfoActivtiy;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import withdrawBalance.activity.BankAccountInfoActivity;
import withdrawBalance.activity.WithdrawAmountActivity;

/**
 * The wallet: shows the balance and leads to every way of redeeming it (withdrawal to Paytm, a
 * bank account or UPI, gift vouchers), to the user's vouchers, bank accounts and PAN card. The
 * withdrawals that need the password ask for it first.
 */
public class RedeemCashback extends BaseActivity implements View.OnClickListener {

    /**
     * Two-decimal text that is shown on screen and passed on as the withdrawal amount; it stays
     * "0.00" until a stored balance is found, and it keeps its last value when a later resume
     * finds none.
     */
    String balance = "0.00";
    /** The option that waits for the password. */
    int pendingOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_cashback);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.redeem_cashback));
        findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_balance).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_amount).setOnClickListener(this);
        findViewById(R.id.tv_bank_transfer).setOnClickListener(this);
        findViewById(R.id.tv_upi_transfer).setOnClickListener(this);
        findViewById(R.id.tv_vouchers).setOnClickListener(this);
        findViewById(R.id.tv_my_vouchers).setOnClickListener(this);
        findViewById(R.id.tv_bank_accounts).setOnClickListener(this);
        findViewById(R.id.tv_pan_details).setOnClickListener(this);
    }

    /**
     * The balance is read again on every resume, so a withdrawal made meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ReferralResponse referral = Prefs.getReferralResponse(this);
        // Both levels are checked because the stored data may not yet hold an inner response or a
        // balance; in that case the text keeps its previous value.
        if (referral.getResponse() != null && referral.getResponse().getBalance() != null) {
            // Locale.US forces a dot as the decimal mark whatever the device language, so 12.5
            // becomes "12.50", and this same string is later sent as the amount.
            balance = String.format(Locale.US, "%.2f", referral.getResponse().getBalance());
        }
        ((TextView) findViewById(R.id.tv_money)).setText(getString(R.string.one_adbalance) + " " + getString(R.string.rs) + " " + balance);
    }

    @Override
    public void onClick(View view) {
        // The screens opened directly are matched first; every other click reaches the password
        // branch, and the only other views wired to this listener are the three withdrawal
        // options.
        int id = view.getId();
        if (id == R.id.back_arrow_img) {
            finish();
        } else if (id == R.id.tv_withdraw_amount) {
            startActivity(new Intent(this, WithdrawAmountActivity.class));
        } else if (id == R.id.tv_vouchers) {
            startActivity(new Intent(this, VoucherStoreListActivity.class));
        } else if (id == R.id.tv_my_vouchers) {
            startActivity(new Intent(this, MyVoucherActivity.class));
        } else if (id == R.id.tv_bank_accounts) {
            startActivity(new Intent(this, BankAccountListActivity.class));
        } else if (id == R.id.tv_pan_details) {
            startActivity(new Intent(this, PANDetails.class));
        } else {
            // Stored before the dialog opens, because the password arrives later through
            // RedeemPasswordListener, which carries no view to tell which option was chosen.
            pendingOption = id;
            showConfirmDialog(false, 1, 51, "", true, new RedeemPasswordListener(this));
        }
    }

    /**
     * Continues the option that asked for the password.
     */
    final void onPassword(String password) {
        // If pendingOption matches none of the three ids, for example its initial 0, the password
        // is dropped and nothing happens.
        if (pendingOption == R.id.tv_withdraw_balance) {
            checkWithdrawOptions(password);
        } else if (pendingOption == R.id.tv_bank_transfer) {
            Intent intent = new Intent(this, BankAccountInfoActivity.class);
            intent.putExtra("password", password);
            // The bank transfer is offered the whole displayed balance string, while the UPI path
            // passes no amount at all.
            intent.putExtra("KEY_AMOUNT_SELECTED", balance);
            startActivity(intent);
        } else if (pendingOption == R.id.tv_upi_transfer) {
            Intent intent = new Intent(this, BankUpiInfoActivtiy.class);
            intent.putExtra("password", password);
            intent.putExtra("upi", true);
            startActivity(intent);
        }
    }

    /**
     * Asks the server which ways the whole balance can be withdrawn; BalanceAvailCallback opens
     * the choice of method with the answer.
     */
    private void checkWithdrawOptions(String password) {
        // Checked before the request is built, so nothing is queued while offline; the user sees a
        // toast and must tap again.
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.check_internet));
            return;
        }
        PaytmCheckRequest request = new PaytmCheckRequest();
        // Concatenating with "" turns the numeric user id into text, so 42 becomes "42".
        request.setUserid("" + Prefs.getUser(this).getResponse().getId());
        request.setAmount(balance);
        request.setPass(password);
        // enqueue returns at once; the answer reaches BalanceAvailCallback later, and that
        // callback reads balance again rather than using the value sent here.
        ApiClient.getClient(this).create(AuthApiHelper.class)
                .checkPaytmAvail(request, Prefs.getString(this, Prefs.AUTH_TOKEN), "application/json", Prefs.getString(this, Prefs.KEY_LANGUAGE))
                .enqueue(new BalanceAvailCallback(this, password));
    }
}
