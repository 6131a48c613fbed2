/*
 * Shows the shopping cart stored in the local database, with its line items, item count, subtotal,
 * cashback, delivery charges and grand total. onCreate binds the layout and wires the header,
 * empty-state and checkout clicks, and onResume calls getCartData. getCartData reloads the rows,
 * recomputes the shared sum fields, writes them to the bound views and rebuilds the list through
 * setupList. The adapter reports back through the CartActionListener methods: a changed cart
 * restarts this screen, a selected item opens its detail screen, and a removal first asks for
 * confirmation.
 */
package shopping.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import app.db.AdDatabaseHelper;
import add_more.Login.binding.CartBinding;
import shopping.adapter.CartAdapter;
import shopping.product.CartProduct;
import shopping.product.ShoppingLoginHelper;
import utils.AppUtils;

import java.util.List;

import shopping.ShoppingDetailActivity;

public class CartActivity extends BaseActivity implements CartAdapter.CartActionListener {

    BaseActivity context;
    /**
     * Sums rebuilt on each getCartData call; grandTotal is subtotal plus deliveryTotal, while
     * cashbackTotal is only displayed and never subtracted.
     */
    double subtotal, cashbackTotal, grandTotal, deliveryTotal;
    List<CartProduct> cartItems;
    private CartAdapter adapter;
    private TextView headerText;
    private ImageView backArrow;
    /**
     * Sum of quantities across lines, not the number of lines: two rows with quantities 2 and 1
     * give 3.
     */
    private int itemCount = 0;
    /**
     * Only a result with this request code and RESULT_OK makes onActivityResult close the cart.
     */
    int requestCode = 11;
    CartBinding binding;

    /**
     * Zeroing the sums first matters because onResume calls this on every return to the screen;
     * without it each visit would add onto the previous totals.
     */
    final void getCartData() {
        subtotal = 0;
        itemCount = 0;
        cashbackTotal = 0;
        deliveryTotal = 0;
        cartItems = new AdDatabaseHelper(context).getShopingCartData();
        int count = cartItems.size();
        if (count > 0) {
            binding.layoutCartEmpty.getRoot().setVisibility(View.GONE);
            for (int i = 0; i < count; i++) {
                // Line price is quantity times final price, e.g. quantity 2 at 150 adds 300 to
                // subtotal; cashback is likewise multiplied by quantity.
                double price = AppUtils.parseDoubleOrZero(cartItems.get(i).getQuantity()) * AppUtils.parseDoubleOrZero(cartItems.get(i).getFinal_price());
                subtotal += price;
                cashbackTotal += AppUtils.parseDoubleOrZero(cartItems.get(i).getOneadcashback()) * AppUtils.parseDoubleOrZero(cartItems.get(i).getQuantity());
                itemCount += AppUtils.parseIntSafe(cartItems.get(i).getQuantity());
                // Delivery charge is added once per line and not multiplied by quantity, so
                // quantity 2 with charge 40 adds 40.
                deliveryTotal += AppUtils.parseDoubleOrZero(cartItems.get(i).getDeliveryCharges());
            }
        } else {
            binding.layoutCartEmpty.getRoot().setVisibility(View.VISIBLE);
        }
        // With an empty cart every sum stays 0, so the labels show zero amounts beneath the
        // empty-state view.
        grandTotal = subtotal + deliveryTotal;
        // Singular label only when the quantities sum to exactly 1; an empty cart (0) and any
        // larger count use the plural.
        if (itemCount == 1) {
            binding.cartTotal.setText(getString(R.string.item) + " (" + itemCount + ")");
            binding.priceItem.setText(getString(R.string.price) + " (" + itemCount + " " + getResources().getString(R.string.item) + ")");
        } else {
            binding.cartTotal.setText(getString(R.string.items) + " (" + itemCount + ")");
            binding.priceItem.setText(getString(R.string.price) + " (" + itemCount + " " + getResources().getString(R.string.items) + ")");
        }
        binding.cartTotalPrice.setText(getString(R.string.rs) + " " + AppUtils.formatAmount("" + subtotal));
        if (cashbackTotal > 0) {
            binding.cashbackReceived.setText(getString(R.string.rs) + " " + AppUtils.formatAmount("" + cashbackTotal));
        } else {
            binding.cashbackLayout.setVisibility(View.GONE);
        }
        if (deliveryTotal > 0) {
            binding.shippingChargesLayout.setVisibility(View.VISIBLE);
            binding.shippingCharges.setText(getString(R.string.rs) + " " + AppUtils.formatAmount("" + deliveryTotal));
        } else {
            binding.shippingChargesLayout.setVisibility(View.GONE);
        }
        binding.totalPrice.setText(getString(R.string.total_price) + " " + getString(R.string.rs) + " " + AppUtils.formatAmount("" + grandTotal));
        binding.cartTotalFinalPrice.setText(getString(R.string.rs) + " " + AppUtils.formatAmount("" + grandTotal));
        setupList();
    }

    private void setupList() {
        // A new adapter over the freshly loaded rows replaces any earlier one on each reload.
        adapter = new CartAdapter(context, cartItems, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.cartRecyclerView.setLayoutManager(mLayoutManager);
        binding.cartRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.cartRecyclerView.setAdapter(adapter);
        binding.cartRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Restarts this screen instead of updating in place: the new instance reloads the cart in
     * onResume, and finish plus a zero transition make the swap look seamless.
     */
    @Override
    public void onCartChanged() {
        Intent i = new Intent(this, CartActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCodeR, int resultCode, Intent data) {
        super.onActivityResult(requestCodeR, resultCode, data);
        // Passes a successful result from the child started with request code 11 on to this
        // activity's own caller, then closes.
        if (requestCodeR == requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        context = this;
        ShoppingLoginHelper helper = new ShoppingLoginHelper(binding, context);
        binding.setData(helper);
        setupHeader(binding.getRoot());
        binding.layoutCartEmpty.shopNowText.setOnClickListener(new CartCloseListener(this));
        binding.checkOutButton.setOnClickListener(new CartCheckoutListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCartData();
    }

    private void setupHeader(View view) {
        backArrow = (ImageView) view.findViewById(R.id.back_arrow_img);
        headerText = (TextView) view.findViewById(R.id.header_tv);
        backArrow.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.cart));
        backArrow.setOnClickListener(new CartBackListener(this));
    }

    @Override
    public void onItemSelected(String name, String productId, String imageUrl, String cashback) {
        Intent intObj = new Intent(this, ShoppingDetailActivity.class);
        intObj.putExtra("title", name);
        // productId must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException before the detail screen opens.
        intObj.putExtra("id", Integer.parseInt(productId));
        intObj.putExtra("sizeId", "");
        intObj.putExtra("oneadCashback", cashback);
        startActivity(intObj);
        finish();
    }

    @Override
    public void onRemoveItem(String productSizeId, String ProductHeadValue) {
        // No row is deleted in this method; it shows a confirmation dialog and hands the product
        // size id and head value to CartRemoveCallback.
        AppUtils.showConfirmDialog(getString(R.string.cart_delete_confirmation), this, new CartRemoveCallback(this, productSizeId, ProductHeadValue));
    }
}
