/*
 * Receives the order-details API result for MyOrderDetailActivity and writes it into that
 * activity's bound views. Every outcome first hides the loading screen. Success with at least one
 * product fills the order id, contact, dates, address, amounts and product list through the
 * activity's setupItems, formatAddress and calculateCashback helpers; an empty product list only
 * shows a toast, and an error shows its message.
 */
package shopping.activity;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import shopping.orders.OrderDetailsResponse;
import shopping.orders.OrderDetailsResponse.InvoiceDetails;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class OrderDetailCallback extends ApiCallback<OrderDetailsResponse> {
    final MyOrderDetailActivity activity;

    OrderDetailCallback(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String msg) {
        OrderDetailsResponse response = (OrderDetailsResponse) result;
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
        // Nothing but the toast is shown when the product list is empty.
        if (response.getResponse().getProductDetails().size() > 0) {
            activity.binding.tvNoFound.setVisibility(View.GONE);
            InvoiceDetails item = response.getResponse().getInvoiceDetails();
            // With a null invoice the items, header and amounts are left unfilled, but the
            // cashback earned below is still computed.
            if (item != null) {
                activity.setupItems(response.getResponse().getProductDetails(), item.getOrderDate());
                activity.binding.headerBinding.headerText.setText(activity.getString(R.string.order_id) + ": " + item.getOrderId());
                activity.binding.tvMobileNo.setText(item.getUserPhoneNo());
                // The expected delivery date comes from the first product only; an empty or null
                // date clears the field instead of being formatted.
                if (TextUtils.isEmpty(response.getResponse().getProductDetails().get(0).getProductExpectedDeliveryDate())) {
                    activity.binding.tvDeliveryDate.setText("");
                } else {
                    activity.binding.tvDeliveryDate.setText(AppUtils.formatShortDate(response.getResponse().getProductDetails().get(0).getProductExpectedDeliveryDate()));
                }
                activity.binding.tvPaymentMode.setText(item.getPaymentMode());
                activity.binding.tvEmail.setText(item.getUserEmail());
                activity.binding.tvPaymentMode.setText(item.getPaymentMode());
                activity.binding.tvOrderAddress.setText(activity.formatAddress(item));
                // The string resource's "#" is replaced by the number of product lines, e.g. three
                // products turn "#" into "3".
                activity.binding.priceItem.setText(activity.getString(R.string.price_items).toString().replace("#", "" + response.getResponse().getProductDetails().size()));
                activity.binding.cartTotalPrice.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getTotalAmount()));
                activity.binding.cartTotalPriceReceived.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getTotalAmount()));
                activity.binding.tvShippingCharge.setText(activity.getString(R.string.rs) + " " + AppUtils.formatAmount("" + item.getDeliveryCharges()));
                activity.binding.tvCashbackUsed.setText("" + AppUtils.formatAmount("" + item.getOneAdVoucherAmount()));

                // Compared ignoring case, so "OneAd" also hides the payment-amount row; any other
                // mode shows that row and fills it from the invoice.
                if (item.getPaymentMode().toString().toLowerCase().equals("onead")) {
                    activity.binding.paymentModeLayout.setVisibility(View.GONE);
                } else {
                    activity.binding.paymentModeLayout.setVisibility(View.VISIBLE);
                    activity.binding.tvPaymentModeAmount.setText("" + item.getRazorpayAmount());
                }

            }
            activity.binding.tvCashbackEarned.setText(AppUtils.formatAmount(activity.calculateCashback(response.getResponse().getProductDetails())));
        } else {
            AppUtils.showLongToast(activity, activity.getString(R.string.not_data_found));
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onFailure(ApiError error) {
        // A failure only hides the loader, with no message to the user, unlike onError below.
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String message) {
        activity.binding.loadingScreenBinding.root.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, message);
    }
}
