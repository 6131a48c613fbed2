/*
 * Handles the outcome of the voucher creation request. On success it hides the progress overlay
 * and deducts the used balance through deductBalance. It then opens MyVoucherActivity carrying the
 * password and finishes this screen. Errors only hide the overlay, while failures also show the
 * message as a toast.
 */
package dorteVel;

import android.content.Intent;
import android.view.View;

import myPanDetails.activity.PANDetails;

import redeemCashback.VoucherListResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CreateVoucherResponseHandler extends ApiCallback<VoucherListResponse> {

    final CreateVoucherActivity activity;

    CreateVoucherResponseHandler(CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object responseObject, String message) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.deductBalance(activity.oneAdUsedAmount);
        Intent intent = new Intent(activity, MyVoucherActivity.class);
        intent.putExtra("pass", activity.password);
        activity.startActivity(intent);
        // Finishing right after starting the voucher list leaves the creation screen off the back
        // stack.
        activity.finish();
    }

    @Override
    protected void onError(ApiError error) {
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String msg) {
        if (msg.contains("#")) {
            try {
                // A two-part message asks for the PAN details screen as well
                String[] ms = msg.split("#");
                if (ms.length == 2) {
                    activity.startActivityForResult(new Intent(activity, PANDetails.class), 100);
                }
                // Only the text before the first '#' is shown. "Add PAN#1" splits into two parts,
                // so PAN details opens and "Add PAN" is toasted. "a#b#c" has three parts, so it
                // toasts "a" without opening the screen.
                AppUtils.showLongToast(activity, ms[0]);
            } catch (Exception e) {

            }
        } else {
            AppUtils.showLongToast(activity, msg);
        }
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
