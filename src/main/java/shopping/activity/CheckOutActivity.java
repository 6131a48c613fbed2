/*
 * Runs the checkout screen: it loads the user's default delivery address from the server, rebuilds
 * the order lines from the local cart database, and shows the totals passed in by the caller. Once
 * the address response is handled, the pay button and the two payment checkboxes are wired, and
 * applyWallet splits the total between wallet balance and online payment. After the payment screen
 * returns, placeOrder sends the order with the cart lines, the split amounts and the delivery
 * address id kept in Prefs. The request-code fields tie each returned screen to its next step, and
 * a successful order result closes this screen with RESULT_OK.
 */
package shopping.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import add_more.Login.binding.CartBinding2;
import app.base.BaseActivity;
import app.db.AdDatabaseHelper;
import mainActivity.referral.ReferralResponse;
import shopping.model.OrderProduct;
import shopping.model.OrderRequest;
import shopping.request.AddressListRequest;
import shopping.address.DeliveryAddress;
import shopping.address.AddressResponse;
import shopping.product.CartProduct;
import utils.AppUtils;
import utils.IntentKeys;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class CheckOutActivity extends BaseActivity {

    /**
     * Its includedLoading overlay is shown while the address and order calls are in flight.
     */
    CartBinding2 binding;

    private TextView headerText;
    private ImageView backArrow;
    /**
     * Strings from the caller; totalAmount is parsed and formatted wherever an amount is shown or
     * sent.
     */
    String totalAmount, cartSummary;
    /**
     * Order lines rebuilt from the cart database each time updateAddressAndSummary runs;
     * placeOrder sends this list.
     */
    List<OrderProduct> cartItems;
    /**
     * Wallet share of the total as a string, set by applyWallet and sent by placeOrder.
     */
    private String voucherAmount;
    /**
     * Share left for online payment, also set by applyWallet; empty when the wallet covers the
     * whole total.
     */
    String razorpayAmount;
    /**
     * applyOneAdVoucher is sent with the order and forced to false when the balance is below 1.
     */
    boolean walletApplied, applyOneAdVoucher;
    private TextView addressText, addAddressText;

    /**
     * The single address from the last address response; its id is also saved in Prefs for
     * placeOrder.
     */
    DeliveryAddress selectedAddress;
    /**
     * Matched in onActivityResult: 101 with RESULT_OK leads to placing the order, 102 with
     * RESULT_OK to closing this screen.
     */
    int paymentRequestCode = 101, orderRequestCode = 102;
    private String deliveryCharge;
    /**
     * Extras from the caller, defaulting to 0.0; a positive value shows its summary row.
     */
    private double cashbackAmount;
    private Double voucherDiscount;

    // Lets the address callback hand its response to this activity.
    static void showAddress(CheckOutActivity activity, AddressResponse response) {
        activity.updateAddressAndSummary(response);
    }

    /**
     * Maps each cart row from the local database to an OrderProduct, replacing cartItems with a
     * new list on each call so repeated calls do not duplicate lines. Id, variant id and original
     * price go through lenient parsers, while quantity uses Integer.parseInt, which throws
     * NumberFormatException on non-numeric text. An empty cart leaves cartItems empty.
     */
    private void getCartData() {
        AdDatabaseHelper dbHelper = new AdDatabaseHelper(this);
        List<CartProduct> list = dbHelper.getShopingCartData();
        OrderProduct orderProduct;
        cartItems = new ArrayList<>();
        CartProduct cartProduct;
        int size = list.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                cartProduct = list.get(i);
                orderProduct = new OrderProduct();
                orderProduct.setId(AppUtils.parseIntSafe(cartProduct.getId()));
                orderProduct.setProductCategory(cartProduct.getProductcatid());
                orderProduct.setProductSubCategory(cartProduct.getProductsubcatid());
                orderProduct.setTitle(cartProduct.getName());
                orderProduct.setPrice(AppUtils.parseDoubleOrZero(cartProduct.getOrignal_price()));
                orderProduct.setQty(Integer.parseInt(cartProduct.getQuantity()));
                orderProduct.setFinalPrice(cartProduct.getFinal_price());
                orderProduct.setVarientId(AppUtils.parseIntSafe(cartProduct.getSizeID()));
                cartItems.add(orderProduct);
            }
        }
    }

    /**
     * Shows the loading overlay and requests the user's addresses asynchronously;
     * CheckoutApiCallback handles the reply, so nothing here waits for it. Runs on create and
     * again when request code 100 returns RESULT_OK.
     */
    private void getDefautAddress() {
        binding.includedLoading.root.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        AddressListRequest request = new AddressListRequest();
        request.setUserId(Prefs.getUserData(this).getResponse().getId());
        authApiHelper.getAddress(request, "application/json").enqueue(new CheckoutApiCallback(this));
    }

    /**
     * Reads the stored balance JSON from Prefs and returns its nested balance, or 0.0 when nothing
     * is stored. It parses on every call, and applyWallet calls it several times per tap.
     */
    final Double getTotalBalance() {
        final String balance = Prefs.getString(this, Prefs.BALANCE);
        if (TextUtils.isEmpty(balance) || balance.equals("")) {
            return 0.0d;
        } else {
            ReferralResponse response =
                    new Gson().fromJson(balance, ReferralResponse.class);
            return response.getResponse().getBalance();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK refreshes the address section from the server.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getDefautAddress();
        } else if (requestCode == paymentRequestCode && resultCode == RESULT_OK) {
            // The payment screen returns the payment id as "orderId"; it goes with the order as the
            // transaction id. data is dereferenced without a null check.
            String orderId = data.getStringExtra("orderId");
            placeOrder(orderId, orderId);
        } else if (requestCode == orderRequestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Reads the totals from the intent before bindViews and the address load, since the address
     * handling displays them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out);
        Intent intent = getIntent();
        if (intent != null) {
            totalAmount = intent.getStringExtra(IntentKeys.TOTAL_AMOUNT);
            deliveryCharge = intent.getStringExtra(IntentKeys.DELIVERY_CHARGE);
            cartSummary = intent.getStringExtra(IntentKeys.CART_SUMMARY);
            voucherDiscount = intent.getDoubleExtra(IntentKeys.VOUCHER_DISCOUNT, 0.0);
            cashbackAmount = intent.getDoubleExtra(IntentKeys.CASHBACK_AMOUNT, 0.0);
        }
        bindViews(binding.getRoot());
        getDefautAddress();
    }

    /**
     * Looks up the header and address views and wires the back, add-address and edit-address
     * listeners; the pay and payment-option listeners are wired later, in updateAddressAndSummary.
     */
    private void bindViews(View root) {

        headerText = root.findViewById(R.id.header_tv);
        backArrow = root.findViewById(R.id.back_arrow_img);
        headerText.setText(getString(R.string.Checkout));
        addressText = root.findViewById(R.id.txt_address);
        addAddressText = root.findViewById(R.id.txt_add_address);

        headerText.setText(getString(R.string.checkout));
        backArrow.setVisibility(View.VISIBLE);

        backArrow.setOnClickListener(new CheckoutCloseListener(this));
        addAddressText.setOnClickListener(new AddAddressClickListener(this));
        addressText.setOnClickListener(new EditAddressClickListener(this));
    }

    /**
     * Builds an OrderRequest and sends it asynchronously; CheckOutCallback handles the reply.
     * Grand total, subtotal and total all come from totalAmount, and the wallet and online shares
     * come from voucherAmount and razorpayAmount as last set by applyWallet. Each amount is
     * formatted by AppUtils.formatAmount and read back with Double.valueOf, which throws
     * NumberFormatException if the result is not a number.
     */
    final void placeOrder(String txId, String orderId) {
        binding.includedLoading.root.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        OrderRequest request = new OrderRequest();
        request.setUserId(Prefs.getUserData(this).getResponse().getId());
        request.setGrandTotal(Double.valueOf(AppUtils.formatAmount(totalAmount + "")));
        request.setSubTotal(Double.valueOf(AppUtils.formatAmount(totalAmount + "")));
        request.setOneAdVoucherAmount(AppUtils.formatAmount(voucherAmount + ""));
        request.setRazorpayAmount(Double.valueOf(AppUtils.formatAmount(razorpayAmount + "")));
        request.setTotalAmount(Double.valueOf(AppUtils.formatAmount(totalAmount + "")));
        // The transaction id is only set when the payment screen returned a non-empty one.
        if (!TextUtils.isEmpty(txId))
            request.setRazorpayTransactionId(txId);
        if (!TextUtils.isEmpty(razorpayAmount)) request.setRazorpayAmount(Double.valueOf(AppUtils.formatAmount(razorpayAmount + "")));
        // Uses the address id that updateAddressAndSummary saved in Prefs.
        request.setDeliveryAddressId(Prefs.getString(this, Prefs.DELIVERY_ADDRESS_ID));
        request.setIsApplyOneAdVoucher(applyOneAdVoucher);
        request.setOrderProductList(cartItems);
        authApiHelper.OrderCheckout(request, "application/json").enqueue(new CheckOutCallback(this));
    }

    /**
     * Shows the address only when the response holds exactly one; zero or several show the
     * add-address link instead. It then rebuilds cartItems, fills the summary rows and attaches
     * the pay and payment-option listeners, so this class gives the pay button no listener until
     * an address response has been handled.
     */
    private void updateAddressAndSummary(AddressResponse response) {
        if (response != null && response.getResponseCollection() != null && response.getResponseCollection().size() == 1) {
            selectedAddress = response.getResponseCollection().get(0);
            // Empty parts are skipped: first name A, last name B, address 12 Road, empty area and
            // landmark, city X and empty state give A B, 12 Road, X.
            String address = selectedAddress.getFirstName() + " " + selectedAddress.getLastName();
            if (!TextUtils.isEmpty(selectedAddress.getAddress())) address = address + ", " + selectedAddress.getAddress();
            if (!TextUtils.isEmpty(selectedAddress.getArea())) address = address + ", " + selectedAddress.getArea();
            if (!TextUtils.isEmpty(selectedAddress.getLandmark()))
                address = address + ", " + selectedAddress.getLandmark();
            if (!TextUtils.isEmpty(selectedAddress.getCity())) address = address + ", " + selectedAddress.getCity();
            if (!TextUtils.isEmpty(selectedAddress.getStateName()))
                address = address + ", " + selectedAddress.getStateName();

            addressText.setVisibility(View.VISIBLE);
            addressText.setText(address);
            addAddressText.setVisibility(View.GONE);
            Prefs.putString(this, Prefs.DELIVERY_ADDRESS_ID, selectedAddress.getId() + "" + "");
        } else {
            addressText.setVisibility(View.GONE);
            addAddressText.setVisibility(View.VISIBLE);
        }
        this.getCartData();
        binding.tvCheckout.setOnClickListener(new CheckoutPayClickListener(this));
        binding.priceItem.setText(cartSummary);
        binding.cartTotalPrice.setText(getString(R.string.rs) + AppUtils.formatAmount(" " + deliveryCharge));
        binding.cartTotalFinalPrice.setText(getString(R.string.rs) + AppUtils.formatAmount(" " + totalAmount));
        binding.tvRozerAmount.setText(getString(R.string.rs) + AppUtils.formatAmount(" " + totalAmount));

        // cashbackAmount fills the llShippingCharges row, shown only when it is above zero.
        if (cashbackAmount > 0) {
            binding.llShippingCharges.setVisibility(View.VISIBLE);
            binding.tvShipingCharges.setText(getString(R.string.rs) + " " + AppUtils.formatAmount(" " + cashbackAmount));
        } else {
            binding.llShippingCharges.setVisibility(View.GONE);
        }

        // voucherDiscount fills llCashbackReceived; zero or a negative value hides the row.
        if (voucherDiscount <= 0) {
            binding.llCashbackReceived.setVisibility(View.GONE);
        } else {
            binding.llCashbackReceived.setVisibility(View.VISIBLE);
            binding.tvTotalCashbackAmount.setText(getString(R.string.rs) + AppUtils.formatAmount("  " + voucherDiscount));
        }

        // A balance below 1 disables the wallet checkbox and clears applyOneAdVoucher, so the
        // order is not sent with that flag set.
        if (getTotalBalance() < 1) {
            applyOneAdVoucher = false;
            binding.cbOneADVoucher.setEnabled(false);
        } else {
            binding.cbOneADVoucher.setEnabled(true);
        }

        binding.cbOneADVoucher.setOnCheckedChangeListener(new WalletCheckedListener(this));
        binding.cbRozer.setOnCheckedChangeListener(new OnlinePaymentCheckedListener(this));
    }

    /**
     * With status true, a total above the balance puts the whole balance on the wallet and the
     * rest online, ticking the online checkbox; e.g. total 500 and balance 200 give a wallet share
     * of 200.0 and an online share of 300.0. If the balance covers the total, the wallet share is
     * the full total, the online share is empty and walletApplied is false. With status false and
     * pay_by_wallet true, the whole total goes online; with both false only the amount views are
     * hidden and the stored shares keep their last values.
     */
    public void applyWallet(boolean status, boolean pay_by_wallet) {
        if (status) {
            if (AppUtils.parseDoubleOrZero(totalAmount) > getTotalBalance()) {
                binding.cbRozer.setChecked(true);
                binding.tvOneADVoucherAmount.setText(AppUtils.formatAmount(String.valueOf(getTotalBalance())));
                binding.tvRozerAmount.setText(AppUtils.formatAmount(String.valueOf(AppUtils.parseDoubleOrZero(totalAmount) - getTotalBalance())));
                voucherAmount = String.valueOf(getTotalBalance());
                razorpayAmount = String.valueOf(AppUtils.parseDoubleOrZero(totalAmount) - getTotalBalance());
                binding.tvRozerAmount.setVisibility(View.VISIBLE);
                binding.tvOneADVoucherAmount.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_icon).setVisibility(View.VISIBLE);

                walletApplied = true;
            } else {
                binding.cbRozer.setChecked(false);
                voucherAmount = String.valueOf(totalAmount);
                razorpayAmount = "";
                walletApplied = false;

                binding.tvOneADVoucherAmount.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_icon).setVisibility(View.VISIBLE);
                binding.tvRozerAmount.setVisibility(View.GONE);
                binding.tvOneADVoucherAmount.setText(AppUtils.formatAmount(String.valueOf(AppUtils.parseDoubleOrZero(totalAmount))));
            }
        } else if (pay_by_wallet) {
            binding.tvRozerAmount.setVisibility(View.VISIBLE);
            binding.tvOneADVoucherAmount.setVisibility(View.GONE);
            findViewById(R.id.ll_icon).setVisibility(View.GONE);
            razorpayAmount = totalAmount;
            voucherAmount = "";
            binding.tvRozerAmount.setText(AppUtils.formatAmount(String.valueOf(AppUtils.parseDoubleOrZero(razorpayAmount))));
        } else {
            binding.tvRozerAmount.setVisibility(View.GONE);
            binding.tvOneADVoucherAmount.setVisibility(View.GONE);
            findViewById(R.id.ll_icon).setVisibility(View.GONE);
        }
    }

}
