/*
 * Checkout tests from start to finish. checkout() logs in with a balance, caches the dashboard,
 * adds product 103 in size 1 to the cart, and opens CheckOutActivity from the cart. addAddress
 * fills in and submits AddAddressActivity, then hands its result back to checkout. The tests then
 * pay from the wallet, leave online payment unpaid, split the total between wallet and online
 * payment, and check address and balance validation and address editing. Each outcome is checked
 * on the backend through ShoppingRoutes and in the local cart.
 */
package shopping.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.ShoppingRoutes;
import backend.State;
import recharge.PaymentActivity;
import shopping.AddAddressActivity;
import shopping.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckOutTest extends ShopTest {

    /** Logs in with a balance, puts a Graphic T-Shirt (449 + 40 delivery) in the cart, opens checkout from the cart. */
    private static CheckOutActivity checkout(double balance) throws Exception {
        State.User user = login();
        synchronized (backend.state) {
            // The balance is set before cacheDashboard, so the cached dashboard carries it.
            user.balance = balance;
        }
        cacheDashboard();
        detail(103, 1).findViewById(R.id.btn_addcart).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        click(cart, cart.getString(R.string.checkout));
        CheckOutActivity checkout = next(cart, CheckOutActivity.class);
        // The checkout screen is ready once tvCheckout has a click listener.
        waitFor(() -> checkout.findViewById(R.id.tvCheckout).hasOnClickListeners());
        return checkout;
    }

    private static void fill(AddAddressActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    private static void addAddress(CheckOutActivity checkout) {
        click(checkout, checkout.getString(R.string.add_address));
        AddAddressActivity form = next(checkout, AddAddressActivity.class);
        // The form counts as loaded once the country field has been filled with India.
        waitFor(() -> "India".equals(((EditText) form.findViewById(R.id.spnCountry)).getText().toString()));
        fill(form, R.id.etFirstName, "Asha");
        fill(form, R.id.etLastName, "Rao");
        fill(form, R.id.etHouseNumber, "12 Park Street");
        fill(form, R.id.etArea, "Indiranagar");
        fill(form, R.id.etlandmark, "Near the lake");
        fill(form, R.id.etCity, "Bengaluru");
        fill(form, R.id.etPinCode, "560038");
        AutoCompleteTextView state = form.findViewById(R.id.spnState);
        // Waits until the state list has more than one entry, so position 1 exists.
        waitFor(() -> state.getAdapter().getCount() > 1);
        // A tap on the second state of the drop-down list.
        state.setText(state.getAdapter().getItem(1).toString());
        // setText alone never fires the item-click listener, so it is called directly to record
        // the pick. The null parent and view work only because the listener does not need them.
        state.getOnItemClickListener().onItemClick(null, null, 1, 1);
        click(form, form.getString(R.string.shop_continue));
        // Submitting finishes the form, and only then is its result handed to checkout.
        waitFor(form::isFinishing);
        returnResult(checkout, form);
        waitFor(() -> checkout.findViewById(R.id.txt_address).isShown());
    }

    @Test
    public void addAddressAndPayFromTheWallet() throws Exception {
        CheckOutActivity checkout = checkout(1000);
        addAddress(checkout);
        // The address fields are joined with ", ", and the state picked at position 1 comes out as
        // Karnataka.
        assertEquals("Asha Rao, 12 Park Street, Indiranagar, Near the lake, Bengaluru, Karnataka",
                ((TextView) checkout.findViewById(R.id.txt_address)).getText().toString());

        checkout.findViewById(R.id.cbOneADVoucher).performClick();
        click(checkout, checkout.getString(R.string.shop_place_order));
        MyOrderDetailActivity placed = next(checkout, MyOrderDetailActivity.class);
        assertEquals("Your order has been placed.", ShadowToast.getTextOfLatestToast());
        int userId = userId();
        List<double[]> orders = ShoppingRoutes.orders(backend, userId);
        assertEquals(1, orders.size());
        // The order's third value is 489, which is 449 + 40 delivery.
        assertEquals(489, orders.get(0)[2], 0.001);
        synchronized (backend.state) {
            // The wallet paid the whole order: 1000 − 489 leaves 511.
            assertEquals(511, backend.state.byId(userId).balance, 0.001);
        }
        assertTrue(cart().isEmpty());
        assertEquals(4, ShoppingRoutes.stock(backend, 1031));
        waitFor(() -> find(placed, "Graphic T-Shirt") != null);
        // Back from the placed order closes checkout with success, which closes the cart in turn.
        placed.onBackPressed();
        returnResult(checkout, placed);
        assertTrue(checkout.isFinishing());
        // Checkout ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
    }

    private static int userId() {
        synchronized (backend.state) {
            // The last registered user is the one checkout() logged in. The list is read under the
            // backend.state lock.
            return backend.state.users.get(backend.state.users.size() - 1).id;
        }
    }

    private static String text(CheckOutActivity checkout, int id) {
        return ((TextView) checkout.findViewById(id)).getText().toString();
    }

    @Test
    public void onlinePaymentLeftUnpaidPlacesNoOrder() throws Exception {
        CheckOutActivity checkout = checkout(0);
        addAddress(checkout);
        // No balance: the wallet cannot be chosen.
        assertFalse(checkout.findViewById(R.id.cbOneADVoucher).isEnabled());
        checkout.findViewById(R.id.cbRozer).performClick();
        // The whole 489.00 goes to online payment.
        assertEquals("489.00", text(checkout, R.id.tvRozerAmount));
        click(checkout, checkout.getString(R.string.shop_place_order));
        PaymentActivity payment = next(checkout, PaymentActivity.class);
        waitFor(payment::isFinishing);
        // The payment screen finishes on its own with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        returnResult(checkout, payment);
        // After the cancelled payment there must be no order on the backend, and the cart must
        // still hold its item.
        settle(300);
        assertTrue(ShoppingRoutes.orders(backend, userId()).isEmpty());
        assertEquals(1, cart().size());
    }

    @Test
    public void aBalanceBelowTheTotalPaysTheRestOnline() throws Exception {
        CheckOutActivity checkout = checkout(100);
        addAddress(checkout);
        checkout.findViewById(R.id.cbOneADVoucher).performClick();
        // A balance of 100 cannot cover 489, so online payment is checked too. The wallet pays 100
        // and online payment takes 489 − 100 = 389.
        assertTrue(((CheckBox) checkout.findViewById(R.id.cbRozer)).isChecked());
        assertEquals("100.00", text(checkout, R.id.tvOneADVoucherAmount));
        assertEquals("389.00", text(checkout, R.id.tvRozerAmount));
        click(checkout, checkout.getString(R.string.shop_place_order));
        // peek leaves the payment intent in the queue.
        Intent pay = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(389, pay.getDoubleExtra("amount", 0), 0.001);
    }

    @Test
    public void addressAndBalanceAreCheckedAndTheAddressCanBeEdited() throws Exception {
        CheckOutActivity checkout = checkout(1000);
        click(checkout, checkout.getString(R.string.shop_place_order));
        // With no address yet, placing the order only shows the add_address_for_shopping toast.
        assertEquals(checkout.getString(R.string.add_address_for_shopping), ShadowToast.getTextOfLatestToast());
        addAddress(checkout);

        // The balance was spent since the dashboard was kept: the order is refused, the cart kept.
        synchronized (backend.state) {
            // Only the backend balance drops; the cached dashboard still shows 1000. The server
            // refuses the order, as the toast below shows.
            backend.state.byId(userId()).balance = 100;
        }
        checkout.findViewById(R.id.cbOneADVoucher).performClick();
        click(checkout, checkout.getString(R.string.shop_place_order));
        waitFor(() -> "Your wallet balance is too low for this order.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShoppingRoutes.orders(backend, userId()).isEmpty());
        assertEquals(1, cart().size());

        // Clicking the shown address opens the form again, filled with the saved values.
        click(checkout, text(checkout, R.id.txt_address));
        AddAddressActivity form = next(checkout, AddAddressActivity.class);
        assertEquals("Bengaluru", ((EditText) form.findViewById(R.id.etCity)).getText().toString());
        waitFor(() -> "Karnataka".equals(((EditText) form.findViewById(R.id.spnState)).getText().toString()));
        fill(form, R.id.etCity, "Mysuru");
        fill(form, R.id.etPinCode, "57001");
        click(form, form.getString(R.string.shop_continue));
        // A five-digit pin code is refused with the enter_pin_cdoe toast, and the form stays open.
        // The six-digit code below goes through.
        assertEquals(form.getString(R.string.enter_pin_cdoe), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        fill(form, R.id.etPinCode, "570001");
        click(form, form.getString(R.string.shop_continue));
        waitFor(form::isFinishing);
        returnResult(checkout, form);
        waitFor(() -> text(checkout, R.id.txt_address).contains("Mysuru"));
        List<Map<String, Object>> saved = ShoppingRoutes.addresses(backend, userId());
        // Editing changed the same address, so there is still only one saved.
        assertEquals(1, saved.size());
        assertEquals("Karnataka", saved.get(0).get("StateName"));
    }
}
