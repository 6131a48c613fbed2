/*
 * Handles the response to placing an order. On success it empties the locally stored shopping
 * cart, copies the returned balance into the cached referral data and opens the new order's
 * details. Error and failure both hide the included loading view; failure also toasts the message.
 */
package shopping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.db.AdDatabaseHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mainActivity.referral.ReferralResponse;
import shopping.orders.WalletResponse;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CheckOutCallback extends ApiCallback<WalletResponse> {
    final CheckOutActivity activity;

    CheckOutCallback(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object result, String message) {

        WalletResponse orderResponse = (WalletResponse) result;

        AppUtils.showLongToast(activity,message);
        AdDatabaseHelper adDatabaseHelper = new AdDatabaseHelper(activity);
        adDatabaseHelper.clearShoppingCart();
        activity.binding.includedLoading.root.setVisibility(View.GONE);
        // REFERRAL_KEY holds the referral response as JSON, which is parsed, changed and written
        // back.
        String referralKey = Prefs.getString(activity,Prefs.REFERRAL_KEY);
        // Store the balance returned with the order in the cached referral data
        if(!TextUtils.isEmpty(referralKey)) {
            ReferralResponse referralResponse = new Gson().fromJson(referralKey, ReferralResponse.class);
            referralResponse.getResponse().setBalance(AppUtils.parseDoubleOrZero(orderResponse.getResponse().getBalance()));
            GsonBuilder gsonHelper = new GsonBuilder();
            // serializeNulls writes null fields as explicit JSON nulls, so the stored copy keeps
            // every field of ReferralResponse.
            gsonHelper.serializeNulls();
            String jsonString =  gsonHelper.create().toJson(referralResponse);
            Prefs.putString(activity,Prefs.REFERRAL_KEY,jsonString);
        }

        Integer orderId = orderResponse.getResponse().getId();
        Intent intent = new Intent(activity,MyOrderDetailActivity.class);
        // The id is sent as a String. "show" true is set here, while the order list's click
        // listener opens the same screen without it.
        intent.putExtra("id",orderId+"");
        intent.putExtra("show",true);
        // Started for a result with the activity's orderRequestCode, so the checkout screen hears
        // when the detail screen returns.
        activity.startActivityForResult(intent, activity.orderRequestCode);

    }

    @Override
    protected void onError(ApiError error) {
        activity.binding.includedLoading.root.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String errStr) {
        AppUtils.showLongToast(activity, errStr);
        activity.binding.includedLoading.root.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {

    }
}
