/*
 * Receives each page of voucher history for MyVoucherActivity. Success appends the page's items to
 * the activity's shared vouchers list and sets hasMore. It then either refreshes the adapter or
 * swaps the list for the no-data image. Error, failure and completion clear hasMore and hide
 * progress, and hasMore is the flag VoucherScrollListener checks before asking for another page. A
 * password-change response opens ChangePassword.
 */
package dorteVel;

import android.content.Intent;
import android.view.View;

import com.application.onead.R;

import password.activity.ChangePassword;

import dorteVel.history.response.VoucherHistoryResponse;
import dorteVel.model.response.ProductListResponse;

import utils.AppUtils;
import utils.api.MessageTypeApiCallback;
import utils.api.ApiError;

class MyVoucherResponseHandler extends MessageTypeApiCallback<VoucherHistoryResponse> {

    final MyVoucherActivity activity;

    MyVoucherResponseHandler(MyVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        ProductListResponse response = (ProductListResponse) data;
        activity.progressLayout.setVisibility(View.GONE);
        activity.hasMore = true;
        // Items are appended rather than replaced, so the adapter always shows every page loaded
        // so far.
        activity.vouchers.addAll(response.getResponseCollection());
        // If the list is still empty after appending, no page has returned any item, so the list
        // view is hidden and the no-data image is shown.
        if (activity.vouchers == null || activity.voucherAdapter == null || activity.vouchers.isEmpty()) {
            activity.voucherList.setVisibility(View.GONE);
            activity.findViewById(R.id.img_no_data).setVisibility(View.VISIBLE);
        } else {
            activity.voucherAdapter.notifyDataSetChanged();
            activity.findViewById(R.id.img_no_data).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onErrorDialog(String message) {
        // Server messages of the dialog type go to an error dialog instead of a toast.
        AppUtils.showErrorDialog(message, activity);
    }

    @Override
    protected void onError(ApiError error) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.hasMore = false;
    }

    @Override
    protected void onFailure(String msg) {
        activity.hasMore = false;
        activity.progressLayout.setVisibility(View.GONE);
        AppUtils.showLongToast(activity, msg);
    }

    @Override
    protected void onPasswordChangeRequired(int reason) {
        Intent intent = new Intent(activity, ChangePassword.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onComplete() {
        activity.hasMore = false;
        activity.progressLayout.setVisibility(View.GONE);
    }
}
