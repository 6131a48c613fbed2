package shopping.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import shopping.orders.OrderDetailsResponse;
import shopping.orders.OrderDetailsResponse.InvoiceDetails;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Fills the order detail screen from the API result; every path hides the progress bar first so
 * the loader never stays visible.
 */
class OrderDetailCallback extends ApiCallback<OrderDetailsResponse> {
    final MyOrderDetailActivity activity;

    OrderDetailCallback(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(OrderDetailsResponse response, String msg) {
        activity.binding.loaderLayout.progressBar.setVisibility(View.GONE);
        // Assumes getResponse() and getProductDetails() are non-null; only the size is checked,
        // and an empty list falls through to the toast.
        if (response.getResponse().getProductDetails().size() > 0) {
            activity.binding.noDataView.setVisibility(View.GONE);
            InvoiceDetails item = response.getResponse().getInvoiceDetails();
            // Without invoice details the item list and header are not filled, but cashback below
            // is still computed from the products.
            if (item != null) {
                activity.setupItems(response.getResponse().getProductDetails(), item.getOrderDate());
                activity.binding.orderHeader.orderIdText.setText(activity.getString(R.string.order_id) + ": " + item.getOrderId());
                activity.binding.phoneText.setText(item.getUserPhoneNo());
                // The delivery date comes from the first product only; an empty value clears the
                // field instead of formatting it.
                if (TextUtils.isEmpty(response.getResponse().getProductDetails().get(0).getProductExpectedDeliveryDate())) {
                    activity.binding.deliveryDateText.setText("");
                } else {
                    activity.binding.deliveryDateText.setText(AppUtils.formatShortDate(response.getResponse().getProductDetails().get(0).getProductExpectedDeliveryDate()));
                }
                activity.binding.paymentModeText.setText(item.getPaymentMode());
                activity.binding.emailText.setText(item.getUserEmail());
                activity.binding.paymentModeText.setText(item.getPaymentMode());
                activity.binding.addressText.setText(activity.formatAddress(item));
                // The string resource holds a "#" placeholder that is replaced with the product
                // count, for example 3 products gives "... 3 ...".
                activity.binding.priceItemsText.setText(activity.getString(R.string.price_items).toString().replace("#", "" + response.getResponse().getProductDetails().size()));
                activity.binding.totalAmountText.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getTotalAmount()));
                activity.binding.payableAmountText.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getTotalAmount()));
                activity.binding.deliveryChargesText.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getDeliveryCharges()));
                activity.binding.voucherAmountText.setText("" + AppUtils.formatAmount("" + item.getOneAdVoucherAmount()));

                // toString() on getPaymentMode() throws if the payment mode is null. The
                // comparison is case-insensitive, so "OneAd" also hides the Razorpay section.
                if (item.getPaymentMode().toString().toLowerCase().equals("onead")) {
                    activity.binding.razorpayLayout.setVisibility(View.GONE);
                } else {
                    activity.binding.razorpayLayout.setVisibility(View.VISIBLE);
                    activity.binding.razorpayAmountText.setText("" + item.getRazorpayAmount());
                }

            }
            activity.binding.cashbackText.setText(AppUtils.formatAmount(activity.calculateCashback(response.getResponse().getProductDetails())));
        } else {
            AppUtils.showLongToast(activity, activity.getString(R.string.not_data_found));
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onFailure(ApiError error) {
        activity.binding.loaderLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String message) {
        activity.binding.loaderLayout.progressBar.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, message);
    }
}
