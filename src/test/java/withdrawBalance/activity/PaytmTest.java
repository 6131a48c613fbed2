/*
 * Drives a Paytm withdrawal through Robolectric from the wallet, through the amount screen and the
 * mobile number confirmation, to the success screen. It then checks what the backend and the app
 * kept: the pending debit, the payment status in Prefs, the user's balance, and the balance a
 * fresh wallet screen shows.
 */
package withdrawBalance.activity;

import android.widget.CheckBox;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import backend.State;
import backend.WalletRoutes;
import redeemCashback.RedeemCashback;
import redeemCashback.WalletTestBase;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaytmTest extends WalletTestBase {

    /** Wallet -> withdraw to Paytm: amount and password, confirm the number, recorded pending. */
    @Test
    public void withdrawsAnAmountToPaytm() {
        State.User user = walletUser(20);
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_withdraw_amount);
        WithdrawAmountActivity amount = follow(wallet, WithdrawAmountActivity.class);
        type(amount, R.id.et_amount, "10");
        type(amount, R.id.et_password, PASSWORD);
        click(amount, R.id.tv_proceed);

        PaytmConfirmationActivity confirm = awaitNext(amount, PaytmConfirmationActivity.class);
        assertEquals("+91-" + user.phone, text(confirm, R.id.tv_mobile_no));
        // Continuing before the number's check box is ticked only shows the confirm_mobile toast,
        // so the second click, after setChecked, is the one that goes on.
        click(confirm, R.id.continue_tv);
        assertEquals(confirm.getString(R.string.confirm_mobile), lastToast());
        ((CheckBox) confirm.findViewById(R.id.mobilenocheck)).setChecked(true);
        click(confirm, R.id.continue_tv);

        PaytmPaymentSuccessActivity done = awaitNext(confirm, PaytmPaymentSuccessActivity.class);
        // The message gives the amount with two decimals and the number with the same +91- prefix
        // the confirmation showed.
        assertTrue(text(done, R.id.tv_msg1).contains("Rs 10.00 to Paytm +91-" + user.phone));
        assertEquals("2", Prefs.getString(done, Prefs.KEY_PAYMENT_STATUS));
        List<Map<String, Object>> debits = WalletRoutes.debits(user.id);
        assertEquals("Paytm withdrawal", debits.get(0).get("Type"));
        assertEquals("Pending", debits.get(0).get("Status"));
        // Withdrawing 10 of the 20 leaves 10 on the backend user; it is read under backend.state's
        // lock, like every other read of it in these tests.
        synchronized (backend.state) {
            assertEquals(10, user.balance, 0.001);
        }
        // the wallet shows the balance the success screen kept
        assertTrue(text(Robolectric.buildActivity(RedeemCashback.class).setup().get(), R.id.tv_money).endsWith(" 10.00"));
    }
}
