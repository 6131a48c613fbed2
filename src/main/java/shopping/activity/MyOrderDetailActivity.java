/*
 * Shows one order's products and lets the user ask to return an item. onCreate reads the order id
 * and a "show" flag, toggles the order-placed section by that flag and loads the invoice details,
 * which go to OrderDetailCallback. Picking a product through the adapter opens a reason dialog.
 * requestReturn then sends an id and reason to the return API, with ReturnItemCallback handling
 * the reply. The nested request classes are the JSON bodies of these two calls.
 */
package shopping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import add_more.Login.binding.OrderPlacedBinding;
import app.base.BaseActivity;
import shopping.adapter.ProductOrderAdapter;
import shopping.orders.OrderDetailsResponse;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class MyOrderDetailActivity extends BaseActivity implements ProductOrderAdapter.OrderSelectListener {

    private RecyclerView recyclerView;
    OrderPlacedBinding binding;
    private ProductOrderAdapter adapter;
    private BaseActivity context;
    /**
     * Set from the "show" extra. It decides both whether the order-placed section is visible and
     * whether going back reports RESULT_OK.
     */
    private boolean showReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myorder_detail);
        context = this;

        recyclerView = (RecyclerView) findViewById(R.id.order_detail_recyclerview);

        Intent intent = getIntent();
        // Without an intent nothing is loaded and the header keeps its layout text; only the back
        // arrow gets wired.
        if (intent != null) {
            String orderId = intent.getStringExtra("id");
            showReturn = intent.getBooleanExtra("show", false);

            if (showReturn) {
                binding.orderPlacedLayout.setVisibility(View.VISIBLE);
            } else {
                binding.orderPlacedLayout.setVisibility(View.GONE);
            }

            // String concatenation turns a missing "id" extra into the text "null" here.
            binding.headerBinding.headerText.setText(getString(R.string.order_id) + ": " + orderId);

            loadInvoiceDetails(orderId);
        }

        binding.headerBinding.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerBinding.backArrowImg.setOnClickListener(new OrderDetailCloseListener(this));
    }

    private void loadInvoiceDetails(String orderId) {
        // The loading overlay is shown before the call; hiding it is left to the callback.
        binding.loadingScreenBinding.root.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        InvoiceRequest request = new InvoiceRequest();
        request.setId(orderId);
        apiHelper.GetUserInvoiceDetails(request, "application/json").enqueue(new OrderDetailCallback(this));
    }

    private void showReturnDialog(final int pos) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or a touch outside cannot close it; only the cancel and submit
        // listeners can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_return_reason);
        final EditText editText = (EditText) dialog.findViewById(R.id.et_verifaction);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView okBtn = (TextView) dialog.findViewById(R.id.txt_verification);

        cancelButton.setOnClickListener(new DismissListener(this, dialog));
        // The tapped row's position is passed on to the submit listener along with the reason
        // field and the dialog.
        okBtn.setOnClickListener(new ReasonSubmitListener(this, editText, dialog, pos));

        dialog.show();
    }

    /**
     * Package-level entry for the return call, keyed by the id it is given rather than by the
     * order id from the intent.
     */
    final void requestReturn(String id, String retRes) {
        binding.loadingScreenBinding.root.setVisibility(View.VISIBLE);

        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        ReturnRequest request = new ReturnRequest();
        request.setId(id);
        request.setReason(retRes);
        apiHelper.ReturnItem(request, "application/json").enqueue(new ReturnItemCallback(this));
    }

    // Sums cashback times quantity over all products.
    final String calculateCashback(List<OrderDetailsResponse.OrderProduct> products) {
        // A null or empty list returns an empty string rather than "0".
        if (products != null && !products.isEmpty()) {
            double d = 0;
            for (int i = 0; i < products.size(); i++) {
                double oneAdCashback = products.get(i).getOneAdCashback();
                // Quantity is reduced to its int value before multiplying. Example: cashback 5.0
                // with qty 2, plus 2.5 with qty 1, gives 12.5, returned as "12.5"; a whole total
                // reads like "10.0".
                double qty = products.get(i).getQty().intValue();
                d += (oneAdCashback * qty);
            }
            return d + "";
        }
        return "";
    }

    void setupItems(List<OrderDetailsResponse.OrderProduct> products, String address) {

        // A new adapter is made on every call, so a later response replaces the list instead of
        // adding to it.
        adapter = new ProductOrderAdapter(context, products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Builds "First Last\nAddress,Landmark,City-State." and skips empty parts.
     */
    String formatAddress(OrderDetailsResponse.InvoiceDetails deliveryAddress) {

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(deliveryAddress.getFirstName())) {
            sb.append(deliveryAddress.getFirstName());
        }
        if (!TextUtils.isEmpty(deliveryAddress.getLastName())) {
            // First and last names are joined with a space between them.
            sb.append(" ").append(deliveryAddress.getLastName());
        }
        // The newline is added only if some name was written. A missing first name leaves the last
        // name with a leading space.
        if (sb.length() != 0) {
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(deliveryAddress.getAddress())) {
            sb.append(deliveryAddress.getAddress());
            sb.append(",");
        }
        if (!TextUtils.isEmpty(deliveryAddress.getLandmark())) {
            sb.append(deliveryAddress.getLandmark());
            sb.append(",");
        }
        if (!TextUtils.isEmpty(deliveryAddress.getCity())) {
            sb.append(deliveryAddress.getCity());
        }
        // Example: name A B, address X, no landmark, city C, state S gives "A B\nX,C-S."; with
        // every field empty the result is just ".".
        if (!TextUtils.isEmpty(deliveryAddress.getStateName())) {
            sb.append("-");
            sb.append(deliveryAddress.getStateName());
            sb.append(".");
        } else {
            sb.append(".");
        }
        return sb.toString();
    }

    @Override
    public void onOrderSelected(int position) {

        showReturnDialog(position);
    }

    @Override
    public void onBackPressed() {

        if (showReturn) {
            // Without the flag no result is set, so the caller gets the default cancelled result.
            setResult(RESULT_OK);
        }
        finish();

    }

    public class InvoiceRequest {
        @Expose
        @SerializedName("Id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Body of the return call, serialized with the keys "Id" and "Reason"; requestReturn fills
     * both.
     */
    public class ReturnRequest {
        @Expose
        @SerializedName("Id")
        private String id;

        @Expose
        @SerializedName("Reason")
        private String reason;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
