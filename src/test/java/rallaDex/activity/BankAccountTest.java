package rallaDex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.State;
import backend.WalletRoutes;
import redeemCashback.RedeemCashback;
import redeemCashback.WalletTestBase;
import utils.IntentKeys;
import withdrawBalance.activity.FillAccountDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankAccountTest extends WalletTestBase {

    /** Wallet -> my bank account: none yet, the form adds one, the list shows it. */
    @Test
    public void addsAnAccountAndListsIt() {
        login();
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_bank_accounts);
        BankAccountListActivity list = follow(wallet, BankAccountListActivity.class);
        enterPassword(list, PASSWORD);

        FillAccountDetail form = awaitNext(list, FillAccountDetail.class);
        type(form, R.id.ed_name, "Test User");
        type(form, R.id.ed_accont_num, "5566778899");
        type(form, R.id.ed_verif_accont_num, "5566778899");
        type(form, R.id.ed_branch, "Market");
        type(form, R.id.ed_ifsc, "ICIC0001111");
        click(form, R.id.tv_submitAccount);
        enterPassword(form, PASSWORD);
        waitFor(form::isFinishing);
        returnResult(list, form);

        RecyclerView rows = list.findViewById(R.id.rcvBankAccountList);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("ICICI Bank", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("XXXXXX8899", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_account_number)).getText().toString());
    }

    /** Account list -> the account -> change it: new details, two documents, confirmed with the OTP. */
    @Test
    public void changesTheAccountWithTheOtp() throws Exception {
        State.User user = login();
        WalletRoutes.addAccount(user.id, "Test User", "11112222", "HDFC0000001");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BankAccountListActivity list = Robolectric.buildActivity(BankAccountListActivity.class,
                new Intent().putExtra(IntentKeys.PASSWORD, PASSWORD)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvBankAccountList);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();

        MyAccountList account = follow(list, MyAccountList.class);
        waitFor(() -> text(account, R.id.tv_userName1).equals("Test User"));
        assertEquals("HDFC0000001", text(account, R.id.tv_Ifsc1));
        click(account, R.id.tv_submitAccount);
        int id = follow(account, FillAccountDetail.class).getIntent().getIntExtra("id", 0);
        // the button ignores taps in the first 300 ms of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(withText(account, account.getString(R.string.change_bank_account)));

        ChangeBankAccountActivity change = follow(account, ChangeBankAccountActivity.class);
        // the fill-details button names the same account as the change button
        assertEquals(change.getIntent().getIntExtra("id", 0), id);
        type(change, R.id.etHolderName, "Test User");
        type(change, R.id.etAccountNumber, "33334444");
        type(change, R.id.etIFSCCode, "sbin0002222");
        click(change, R.id.tv_submitAccount);
        assertEquals(change.getString(R.string.browse_image), text(change, R.id.tv_error));
        for (int side : new int[]{R.id.iv_browse, R.id.iv_browse1}) {
            String label = text(change, side);
            click(change, side);
            settle(50);
            DialogFragment options = (DialogFragment) change.getSupportFragmentManager().findFragmentByTag("dialog");
            ((AlertDialog) options.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            settle(50);
            answerChooser(change);
            waitFor(() -> !text(change, side).equals(label));
            click(change, side == R.id.iv_browse ? R.id.iv_upload_profile : R.id.iv_new_upload_profile);
            waitFor(() -> !change.loadingDialog.isShowing());
        }
        click(change, R.id.tv_submitAccount);

        BankAccountOtpActivity otp = awaitNext(change, BankAccountOtpActivity.class);
        waitFor(() -> WalletRoutes.otp(user.id) != null);
        type(otp, R.id.et_otp, "000000".equals(WalletRoutes.otp(user.id)) ? "111111" : "000000");
        click(otp, R.id.tv_verify);
        waitFor(() -> text(otp, R.id.tv_error).equals("The OTP is not correct."));
        type(otp, R.id.et_otp, WalletRoutes.otp(user.id));
        click(otp, R.id.tv_verify);
        waitFor(otp::isFinishing);
        assertEquals("Your bank account has been saved.", lastToast());
        returnResult(change, otp);
        assertTrue(change.isFinishing());

        // the same account now holds the new details
        BankAccountListActivity again = Robolectric.buildActivity(BankAccountListActivity.class,
                new Intent().putExtra(IntentKeys.PASSWORD, PASSWORD)).setup().get();
        RecyclerView after = again.findViewById(R.id.rcvBankAccountList);
        waitFor(() -> after.getAdapter().getItemCount() > 0);
        assertEquals(1, after.getAdapter().getItemCount());
        after.measure(0, 0);
        after.layout(0, 0, 480, 800);
        assertEquals("State Bank of India", ((TextView) after.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
    }

    /** Wallet -> transfer to UPI: save the UPI id as beneficiary, then withdraw an amount to it. */
    @Test
    public void savesAUpiIdAndWithdrawsToIt() {
        State.User user = walletUser(15);
        WalletRoutes.addAccount(user.id, "Test User", "11112222", "HDFC0000001");
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_upi_transfer);
        enterPassword(wallet, PASSWORD);
        BankUpiInfoActivtiy info = follow(wallet, BankUpiInfoActivtiy.class);
        waitFor(() -> text(info, R.id.tv_accont_h_name).equals("Test User"));
        assertEquals(info.getString(R.string.upi_id), text(info, R.id.tv_an));

        click(info, R.id.tveditAccount);
        AddBeneficaryBankAccount add = follow(info, AddBeneficaryBankAccount.class);
        assertEquals("Test User", text(add, R.id.ed_name));
        type(add, R.id.ed_upi_id, "test.user@bank");
        click(add, R.id.tv_submitAccount);
        waitFor(add::isFinishing);
        assertEquals("UPI id test.user@bank has been saved.", lastToast());
        returnResult(info, add);
        waitFor(() -> text(info, R.id.tv_accont_h_num).equals("test.user@bank"));

        click(info, R.id.tvCashout);
        WithdrawBankUPIActivity withdraw = follow(info, WithdrawBankUPIActivity.class);
        type(withdraw, R.id.ed_amount_paytm, "26");
        type(withdraw, R.id.ed_onead_pass, PASSWORD);
        click(withdraw, R.id.tv_cashout_paytm);
        assertEquals(withdraw.getString(R.string.amount_less_than_25), text(withdraw, R.id.tv_error));
        type(withdraw, R.id.ed_amount_paytm, "10");
        click(withdraw, R.id.tv_cashout_paytm);
        waitFor(withdraw::isFinishing);
        assertTrue(lastToast().contains("Rs 10.00 to UPI id test.user@bank"));
        assertTrue(text(withdraw, R.id.tv_money).endsWith(" 5.00"));
        assertEquals("UPI withdrawal", WalletRoutes.debits(user.id).get(0).get("Type"));
        synchronized (backend.state) {
            assertEquals(5, user.balance, 0.001);
        }
    }

    /** A lone decimal point as the UPI withdrawal amount is refused. */
    @Test
    public void refusesALoneDecimalPointForUpi() {
        walletUser(15);
        WithdrawBankUPIActivity withdraw = Robolectric.buildActivity(WithdrawBankUPIActivity.class,
                new Intent().putExtra("upi", true)).setup().get();
        type(withdraw, R.id.ed_amount_paytm, ".");
        type(withdraw, R.id.ed_onead_pass, PASSWORD);
        click(withdraw, R.id.tv_cashout_paytm);
        assertEquals(withdraw.getString(R.string.enter_amount_message), text(withdraw, R.id.tv_error));
    }

    /**
     * The account form refuses a confirmation that differs and a malformed IFSC; leaving it without
     * an account closes the account screen; a UPI withdrawal without a UPI id is refused.
     */
    @Test
    public void refusesBadDetailsAndMissingAccounts() {
        State.User user = walletUser(15);
        MyAccountList account = Robolectric.buildActivity(MyAccountList.class,
                new Intent().putExtra(IntentKeys.PASSWORD, PASSWORD)).setup().get();
        FillAccountDetail form = awaitNext(account, FillAccountDetail.class);
        type(form, R.id.ed_name, "Test User");
        type(form, R.id.ed_accont_num, "5566778899");
        type(form, R.id.ed_verif_accont_num, "5566778898");
        type(form, R.id.ed_branch, "Market");
        type(form, R.id.ed_ifsc, "ICIC0001111");
        click(form, R.id.tv_submitAccount);
        assertEquals(form.getString(R.string.account_not_match), text(form, R.id.tv_error));
        type(form, R.id.ed_verif_accont_num, "5566778899");
        type(form, R.id.ed_ifsc, "ICIC1001111");
        click(form, R.id.tv_submitAccount);
        assertEquals(form.getString(R.string.valid_ifsc_code), text(form, R.id.tv_error));
        form.onBackPressed();
        returnResult(account, form);
        assertTrue(account.isFinishing());

        WithdrawBankUPIActivity withdraw = Robolectric.buildActivity(WithdrawBankUPIActivity.class,
                new Intent().putExtra("upi", true)).setup().get();
        type(withdraw, R.id.ed_amount_paytm, "10");
        type(withdraw, R.id.ed_onead_pass, PASSWORD);
        click(withdraw, R.id.tv_cashout_paytm);
        waitFor(withdraw::isFinishing);
        assertEquals("Please add your UPI id first.", lastToast());
        assertTrue(WalletRoutes.debits(user.id).isEmpty());
    }
}
