/*
 * Robolectric tests of the withdrawal screens against the backend. They cover a bank payout
 * through a newly added account with e-mail verification, and a transfer from a saved account's
 * screen. They also cover the amounts the app refuses before sending and those the server refuses,
 * a lone decimal point, and an empty kept dashboard. Each test sets up a wallet user, walks the
 * screens by clicks and typed text, then checks the debits the server recorded and the user's
 * balance.
 */
package withdrawBalance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.State;
import backend.WalletRoutes;
import redeemCashback.RedeemCashback;
import redeemCashback.WalletTestBase;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WithdrawTest extends WalletTestBase {

    /** Wallet -> withdraw balance -> bank: add the account, verify the e-mail, confirm, paid out pending. */
    @Test
    public void withdrawsTheBalanceToANewBankAccount() {
        State.User user = walletUser(20);
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        // The shown text is the assertion message, so a failure reports what the wallet displayed.
        assertTrue(text(wallet, R.id.tv_money), text(wallet, R.id.tv_money).endsWith(" 20.00"));
        click(wallet, R.id.tv_withdraw_balance);
        enterPassword(wallet, PASSWORD);

        WithrawBalanceActivity choose = awaitNext(wallet, WithrawBalanceActivity.class);
        assertTrue(text(choose, R.id.tv_balance).endsWith(" 20.00"));
        // Picking the bank row before Continue chooses the bank route; RedeemActivityNew then
        // opens FillAccountDetail itself, which awaitNext waits for.
        click(choose, R.id.ll_bank);
        click(choose, R.id.tv_continue);

        RedeemActivityNew redeem = follow(choose, RedeemActivityNew.class);
        FillAccountDetail form = awaitNext(redeem, FillAccountDetail.class);
        type(form, R.id.ed_name, "Test User");
        type(form, R.id.ed_accont_num, "12345678901");
        type(form, R.id.ed_verif_accont_num, "12345678901");
        type(form, R.id.ed_branch, "Main Road");
        // The IFSC is typed in lower case, yet the success message later names HDFC Bank.
        type(form, R.id.ed_ifsc, "hdfc0001234");
        click(form, R.id.tv_submitAccount);
        enterPassword(form, PASSWORD);
        // The form must have finished, with its result set, before returnResult hands that result
        // to the redeem screen.
        waitFor(form::isFinishing);
        returnResult(redeem, form);

        waitFor(() -> text(redeem, R.id.tv_accont_h_name).equals("Test User"));
        // An 11-digit number shows only its last four digits: seven X, then 8901.
        assertEquals("XXXXXXX8901", text(redeem, R.id.tv_accont_h_num));
        // Once the account is shown, the redeem screen asks for an e-mail in a dialog; its button
        // sends a code, and a second dialog takes the code the backend recorded.
        Dialog email = lastDialog();
        ((EditText) email.findViewById(R.id.et_signemail)).setText("user@example.com");
        email.findViewById(R.id.btn).performClick();
        // Both conditions are needed: the code exists on the server, and a new dialog has replaced
        // the e-mail one, so the code is not typed into the first dialog.
        waitFor(() -> WalletRoutes.emailCode(user.id) != null && lastDialog() != email);
        Dialog otp = lastDialog();
        ((EditText) otp.findViewById(R.id.et_signemail)).setText(WalletRoutes.emailCode(user.id));
        otp.findViewById(R.id.btn).performClick();
        // The backend drops the code once it is verified, which marks the e-mail step done.
        waitFor(() -> WalletRoutes.emailCode(user.id) == null);

        click(redeem, R.id.tv_redeem);
        // The yes button of the confirmation dialog sends the payout.
        lastDialog().findViewById(R.id.btn_yes).performClick();
        PaytmPaymentSuccessActivity done = awaitNext(redeem, PaytmPaymentSuccessActivity.class);
        assertTrue(text(done, R.id.tv_msg1).contains("Rs 20.00 to HDFC Bank account XXXXXXX8901"));
        List<Map<String, Object>> debits = WalletRoutes.debits(user.id);
        // The whole balance goes out: one debit of 20.0, pending, and 0 left.
        assertEquals(1, debits.size());
        assertEquals(20.0, (Double) debits.get(0).get("Amount"), 0.001);
        assertEquals("Pending", debits.get(0).get("Status"));
        synchronized (backend.state) {
            assertEquals(0, user.balance, 0.001);
        }
    }

    /** Wallet -> transfer to bank account: the account screen, the whole balance paid out. */
    @Test
    public void transfersTheBalanceFromTheAccountScreen() {
        State.User user = walletUser(12.5);
        // The account is saved on the backend in advance, so the account screen loads it and no
        // form is filled.
        WalletRoutes.addAccount(user.id, "Test User", "99887766", "SBIN0004321");
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_bank_transfer);
        enterPassword(wallet, PASSWORD);

        BankAccountInfoActivity info = follow(wallet, BankAccountInfoActivity.class);
        // The account screen fills its fields from a server reply, hence the wait.
        waitFor(() -> text(info, R.id.tvIfscCode).equals("SBIN0004321"));
        assertEquals("99887766", text(info, R.id.tv_accont_h_num));
        click(info, R.id.tvCashout);
        WithdrawInBankActivity bank = follow(info, WithdrawInBankActivity.class);
        // The cash-out screen offers the whole balance: 12.5 shows as 12.50.
        assertTrue(text(bank, R.id.finalAmount).endsWith("12.50"));
        click(bank, R.id.tvCashoutBank);
        PaytmPaymentSuccessActivity done = awaitNext(bank, PaytmPaymentSuccessActivity.class);
        // Here the number is masked as four X and its last four digits (99887766 gives XXXX7766),
        // unlike the seven X of the add-account path.
        assertTrue(text(done, R.id.tv_msg1).contains("State Bank of India account XXXX7766"));
        assertEquals("Pending", WalletRoutes.debits(user.id).get(0).get("Status"));
        synchronized (backend.state) {
            assertEquals(0, user.balance, 0.001);
        }
    }

    /**
     * Amounts refused: over 25 or "0" on the amount screen (nothing sent), over the balance or with
     * a wrong password by the server (its message shown); an SBI account takes no less than 4.
     */
    @Test
    public void refusesAmountsAsTheCodeDoes() {
        // A balance of 3 is low enough that the over-balance refusal comes from the server, not
        // from the 25 limit.
        State.User user = walletUser(3);
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_withdraw_amount);
        WithdrawAmountActivity amount = follow(wallet, WithdrawAmountActivity.class);
        // The request count is taken before the local checks; an unchanged count afterwards shows
        // that neither refused amount was sent.
        int before = backend.requests().size();
        type(amount, R.id.et_password, PASSWORD);
        type(amount, R.id.et_amount, "30");
        click(amount, R.id.tv_proceed);
        // 30 is over 25, so the screen refuses it itself.
        assertEquals(amount.getString(R.string.amount_less_than_25), text(amount, R.id.tv_error));
        type(amount, R.id.et_amount, "0");
        click(amount, R.id.tv_proceed);
        assertEquals(amount.getString(R.string.amount_must_greater_ther), text(amount, R.id.tv_error));
        // Time is let pass before counting, so a request sent late would still be counted.
        settle(200);
        assertEquals(before, backend.requests().size());

        // 5 is under 25 but over the balance of 3, so it passes the screen and the server refuses
        // it; the server's message appears in tv_error.
        type(amount, R.id.et_amount, "5");
        click(amount, R.id.tv_proceed);
        waitFor(() -> text(amount, R.id.tv_error).equals("Your balance is lower than this amount."));
        // 2 fits within the balance, so only the wrong password is left to refuse.
        type(amount, R.id.et_amount, "2");
        type(amount, R.id.et_password, "wrong");
        click(amount, R.id.tv_proceed);
        waitFor(() -> text(amount, R.id.tv_error).equals("The password is not correct."));
        // None of the refused attempts left a debit.
        assertTrue(WalletRoutes.debits(user.id).isEmpty());

        // State Bank of India: a withdrawal of 3 is refused before the confirmation.
        WalletRoutes.addAccount(user.id, "Test User", "99887766", "SBIN0004321");
        // With the e-mail already verified no e-mail dialog opens, so the latest dialog after
        // loading stays the one the check compares against.
        WalletRoutes.verifyEmail(user.id, "user@example.com");
        RedeemActivityNew redeem = Robolectric.buildActivity(RedeemActivityNew.class,
                new Intent().putExtra("password", PASSWORD).putExtra("balance", "3.00")).setup().get();
        waitFor(() -> text(redeem, R.id.tv_accont_h_name).equals("Test User"));
        Dialog shown = ShadowDialog.getLatestDialog();
        // 3 is below the SBI minimum of 4: the click gives only the toast, and the latest dialog
        // is still the same object, so no confirmation opened.
        click(redeem, R.id.tv_redeem);
        assertEquals(redeem.getString(R.string.sbi_bank_account), lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == shown);
    }

    /** A lone decimal point as the amount is refused as invalid. */
    @Test
    public void refusesALoneDecimalPoint() {
        walletUser(10);
        WithdrawAmountActivity amount = Robolectric.buildActivity(WithdrawAmountActivity.class).setup().get();
        type(amount, R.id.et_amount, ".");
        type(amount, R.id.et_password, PASSWORD);
        click(amount, R.id.tv_proceed);
        // A lone "." is no number, so the invalid_amount message shows rather than one of the
        // range messages.
        assertEquals(amount.getString(R.string.invalid_amount), text(amount, R.id.tv_error));
    }

    /** With no dashboard kept yet, proceeding still checks the amount and opens the Paytm confirmation. */
    @Test
    public void proceedsWithoutAKeptDashboard() {
        State.User user = login();
        // The balance is set by hand under the state lock, and the kept dashboard response is
        // emptied, so the screen has none to read.
        synchronized (backend.state) {
            user.balance = 20;
        }
        Prefs.putString(app(), Prefs.DASHBOARD_RESPONSE, "");
        WithdrawAmountActivity amount = Robolectric.buildActivity(WithdrawAmountActivity.class).setup().get();
        type(amount, R.id.et_amount, "10");
        type(amount, R.id.et_password, PASSWORD);
        click(amount, R.id.tv_proceed);
        // Reaching the confirmation is the whole check: no crash, and 10 of 20 goes the normal
        // way.
        awaitNext(amount, PaytmConfirmationActivity.class);
    }
}
