/*
 * Covers buying a gift voucher through the wallet screens, each step following the activity the
 * previous step started. A user is seeded with a balance, and the store grid is measured and laid
 * out by hand so its rows can be clicked. An amount and the balance checkbox are then chosen, and
 * the password dialog confirms the purchase. The first test checks the voucher list, the detail
 * codes, and the backend's balance and debit. The second checks store paging, the split between
 * balance and card, a wrong password, and a card payment that returns without a voucher.
 */
package dorteVel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.State;
import backend.WalletRoutes;
import recharge.PaymentActivity;
import redeemCashback.RedeemCashback;
import redeemCashback.VoucherDetailActivity;
import redeemCashback.WalletTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * walletUser, PASSWORD, enterPassword, follow, awaitNext and text are not declared here, so they
 * come from WalletTestBase or its parents.
 */
public class VoucherTest extends WalletTestBase {

    /**
     * Measures and lays out the list at exactly 480 by height pixels, so its rows become bound
     * children that getChildAt can reach. The height decides how many rows exist.
     */
    private static RecyclerView shown(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /** Wallet -> gift vouchers: a store, its smallest value paid from the balance, then my vouchers. */
    @Test
    public void buysAVoucherFromTheBalance() {
        // A balance of 100 covers the value picked below, so no card share is needed.
        State.User user = walletUser(100);
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_vouchers);
        VoucherStoreListActivity stores = follow(wallet, VoucherStoreListActivity.class);
        RecyclerView grid = stores.findViewById(R.id.voucherStoreRecyclerView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        shown(grid, 800).getChildAt(0).findViewById(R.id.iv_store_logo).performClick();

        CreateVoucherActivity create = follow(stores, CreateVoucherActivity.class);
        assertTrue(text(create, R.id.tvAvailOneadAmount).endsWith(" 100.00"));
        RecyclerView amounts = shown(create.findViewById(R.id.recyclerViewVoucherAmount), 200);
        assertEquals("10", text(amounts.getChildAt(0), R.id.txt_size));
        // Child 1, not the first value of 10, is chosen. The voucher list later shows it as 25.
        click(amounts.getChildAt(1).findViewById(R.id.txt_size));
        ((CheckBox) create.findViewById(R.id.cbOneADVoucher)).setChecked(true);
        // Because 25 is within the balance of 100, the card-share amount stays hidden.
        assertEquals(View.GONE, create.findViewById(R.id.tvVoucherRozerAmount).getVisibility());
        click(create, R.id.tvConfirmPayment);
        enterPassword(create, PASSWORD);

        MyVoucherActivity mine = awaitNext(create, MyVoucherActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerViewMyVoucherList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shown(list, 800);
        assertEquals(mine.getString(R.string.Rs) + " : 25.0", text(list.getChildAt(0), R.id.txt_amount));
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        VoucherDetailActivity detail = follow(mine, VoucherDetailActivity.class);
        // The test does not know the code and PIN, so only their format is matched.
        assertTrue(text(detail, R.id.txt_code).matches("Code: COF\\d{9}"));
        assertTrue(text(detail, R.id.txt_pin).matches("PIN: \\d{6}"));
        synchronized (backend.state) {
            // The balance is read under backend.state's lock, and 100 minus 25 leaves 75.
            assertEquals(75, user.balance, 0.001);
        }
        // The user's first recorded debit has the type Voucher.
        assertEquals("Voucher", WalletRoutes.debits(user.id).get(0).get("Type"));
    }

    /**
     * The store list loads its second page on scrolling; a value above the balance is split with a
     * card payment, and a card payment that is not made creates no voucher; a wrong password stops
     * the purchase; no payment option chosen is refused.
     */
    @Test
    public void pagesStoresAndRefusesUnpaidPurchases() {
        // A balance of 30 is below the value chosen later, which forces the split with a card
        // payment.
        State.User user = walletUser(30);
        VoucherStoreListActivity stores = Robolectric.buildActivity(VoucherStoreListActivity.class).setup().get();
        RecyclerView grid = stores.findViewById(R.id.voucherStoreRecyclerView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        // A 120-pixel grid scrolled by 60 pixels reaches its last rows, which loads the second
        // page and takes the grid from 6 stores to 8.
        shown(grid, 120).scrollBy(0, 60);
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        // The grid is laid out again at 800 pixels so the second store's card is bound.
        shown(grid, 800).getChildAt(1).findViewById(R.id.iv_store_logo).performClick();

        CreateVoucherActivity create = follow(stores, CreateVoucherActivity.class);
        // Confirming before any payment option is checked only shows a toast.
        click(create, R.id.tvConfirmPayment);
        assertEquals(create.getString(R.string.select_payment_options), lastToast());
        RecyclerView amounts = shown(create.findViewById(R.id.recyclerViewVoucherAmount), 200);
        click(amounts.getChildAt(1).findViewById(R.id.txt_size));
        ((CheckBox) create.findViewById(R.id.cbOneADVoucher)).setChecked(true);
        // Checking the balance option also checks the card option, since 30 does not cover the
        // value. The value splits into 30 from the balance and 70 by card, so it is 100.
        assertTrue(((CheckBox) create.findViewById(R.id.cbRozerPayment)).isChecked());
        assertTrue(text(create, R.id.tvVoucherOneaadAmount).endsWith(" 30.00"));
        assertTrue(text(create, R.id.tvVoucherRozerAmount).endsWith(" 70.00"));

        click(create, R.id.tvConfirmPayment);
        enterPassword(create, "wrong");
        // A wrong password ends at this alert, and the purchase must be confirmed again.
        awaitAlert("The password is not correct.");
        click(create, R.id.tvConfirmPayment);
        enterPassword(create, PASSWORD);
        PaymentActivity payment = awaitNext(create, PaymentActivity.class);
        // The payment screen finishes without a payment being made, and returnResult hands its
        // result back to the voucher screen.
        waitFor(payment::isFinishing);
        returnResult(create, payment);
        settle(300);
        // After settling, no debit exists and the balance is still 30.
        assertTrue(WalletRoutes.debits(user.id).isEmpty());
        synchronized (backend.state) {
            assertEquals(30, user.balance, 0.001);
        }
    }
}
