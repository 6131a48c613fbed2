package shopping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.ShoppingRoutes;
import backend.State;
import shopping.ShopTest;
import shopping.adapter.OrderListAdapter;
import shopping.model.OrderProduct;
import shopping.model.OrderRequest;
import shopping.request.SaveAddressRequest;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyOrderTest extends ShopTest {

    /** Places an order of one line paid from the wallet, through the app's calls; its invoice id. */
    private static int order(State.User user, int product, int variant, int qty, double total) throws Exception {
        AuthApiHelper api = ApiClient.getClient(app()).create(AuthApiHelper.class);
        SaveAddressRequest address = new SaveAddressRequest();
        address.setFirstName("Asha");
        address.setLastName("Rao");
        address.setAddress("12 Park Street");
        address.setCity("Bengaluru");
        address.setPinCode("560038");
        address.setCountry(1);
        address.setState(2);
        address.setUserId(user.id);
        int addressId = api.saveAddress(address, "application/json").execute().body().getResponseCollection().get(0).getId();
        OrderProduct line = new OrderProduct();
        line.setId(product);
        line.setVarientId(variant);
        line.setQty(qty);
        OrderRequest request = new OrderRequest();
        request.setUserId(user.id);
        request.setDeliveryAddressId("" + addressId);
        request.setIsApplyOneAdVoucher(true);
        request.setOneAdVoucherAmount("" + total);
        request.setRazorpayAmount(0.0);
        request.setTotalAmount(total);
        request.setOrderProductList(Collections.singletonList(line));
        return api.OrderCheckout(request, "application/json").execute().body().getResponse().getId();
    }

    private static MyOrderDetailActivity invoice(int id) {
        Intent intent = new Intent(app(), MyOrderDetailActivity.class);
        intent.putExtra("id", "" + id);
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> !detail.binding.loadingScreenBinding.root.isShown());
        return detail;
    }

    @Test
    public void myOrdersInvoiceAndReturn() throws Exception {
        State.User user = login();
        synchronized (backend.state) {
            user.balance = 5000;
        }
        int shirts = order(user, 101, 1012, 2, 798);
        int phones = order(user, 201, 2011, 1, 1499);

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> find(orders, "Order ID OD" + shirts) != null);
        // Newest first.
        assertEquals(orders.getString(R.string.order_id) + " OD" + phones, texts(orders).get(1));
        click(orders, "Order ID OD" + shirts);
        MyOrderDetailActivity detail = next(orders, MyOrderDetailActivity.class);
        waitFor(() -> find(detail, "Cotton T-Shirt") != null);
        assertNotNull(find(detail, "2"));
        assertNotNull(find(detail, "Rs 798.00"));
        assertNotNull(find(detail, "OneAd"));
        // Not delivered yet: no return.
        assertNull(find(detail, "Return"));

        ShoppingRoutes.advance(backend, shirts, 3, 2);
        MyOrderDetailActivity delivered = invoice(shirts);
        click(delivered, "Return");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_verification).performClick();
        assertEquals(delivered.getString(R.string.enter_reason),
                ((TextInputLayout) dialog.findViewById(R.id.ti_password)).getError().toString());
        ((EditText) dialog.findViewById(R.id.et_verifaction)).setText("Too small");
        dialog.findViewById(R.id.txt_verification).performClick();
        waitFor(delivered::isFinishing);
        assertEquals("Your return request has been placed.", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShoppingRoutes.orders(backend, user.id).get(0)[4], 0);
        assertNotNull(find(invoice(shirts), "Return requested"));
    }

    /** An invoice date in another form, or none, is shown as it came instead of failing the row. */
    @Test
    public void invoiceDateInAnotherFormShowsAsItCame() {
        OrderListAdapter adapter = new OrderListAdapter(app(), Collections.emptyList());
        assertEquals("Mar 5, 2020", adapter.formatDate("2020-03-05T14:02:00"));
        assertEquals("05/03/2020", adapter.formatDate("05/03/2020"));
        assertNull(adapter.formatDate(null));
    }

    @Test
    public void invoiceLineStrikesTheOriginalPriceAndSpacesTheName() throws Exception {
        State.User user = login();
        synchronized (backend.state) {
            user.balance = 5000;
        }
        MyOrderDetailActivity detail = invoice(order(user, 201, 2011, 1, 1499));
        waitFor(() -> find(detail, "Wireless Headphones") != null);
        TextView original = detail.findViewById(R.id.tvAmount);
        assertEquals("Rs 1999.0", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Rs 1499.0", ((TextView) detail.findViewById(R.id.tvPayableAmount)).getText().toString());
        assertTrue(detail.binding.tvOrderAddress.getText().toString().startsWith("Asha Rao\n"));
    }

    @Test
    public void noOrdersAnotherUsersInvoiceAndAnExpiredReturn() throws Exception {
        State.User other = login();
        synchronized (backend.state) {
            other.balance = 5000;
        }
        int theirs = order(other, 202, 2021, 1, 389);
        ShoppingRoutes.advance(backend, theirs, 3, 10);
        // Returns close 7 days after the order.
        assertNull(find(invoice(theirs), "Return"));

        login();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> orders.findViewById(R.id.tv_no_data).isShown());
        invoice(theirs);
        assertEquals("This order was not found.", ShadowToast.getTextOfLatestToast());
    }
}
