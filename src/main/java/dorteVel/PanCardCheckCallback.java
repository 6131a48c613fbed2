/*
 * Handles the PAN check reply for CreateVoucherActivity. Each handler here hides the progress
 * overlay. A usable reply either opens a PAN screen with request code 100 or lets the purchase
 * continue through proceedToPay.
 */
package dorteVel;

import android.content.Intent;
import android.view.View;

import myPanDetails.activity.AddPanCard;
import myPanDetails.activity.PANDetails;

import dorteVel.pancard.PancardDetails;
import dorteVel.pancard.VerifyPanResponse;

import utils.api.ApiCallback;
import utils.api.ApiError;

class PanCardCheckCallback extends ApiCallback<VerifyPanResponse> {
    final CreateVoucherActivity activity;

    PanCardCheckCallback(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPanCardResponse(final Object data, final String tag) {
        activity.progressLayout.setVisibility(View.GONE);

        VerifyPanResponse registerResponse = (VerifyPanResponse) data;
        // A null reply or a null inner response ends here, with nothing done beyond hiding the
        // overlay.
        if (registerResponse != null && registerResponse.getResponse() != null) {
            PancardDetails response = registerResponse.getResponse();
            if (response.getIsPancardReq()) {
                // Status values are compared as the server sends them. checkPanStatus 0 or
                // panCardStatus 2 opens AddPanCard, checkPanStatus 3 opens PANDetails, and any
                // other pair goes on to payment.
                if (response.getCheckPanStatus() == 0 || response.getPanCardStatus() == 2) {
                    activity.startActivityForResult(new Intent(activity, AddPanCard.class), 100);
                } else if (response.getCheckPanStatus() == 3) {
                    activity.startActivityForResult(new Intent(activity, PANDetails.class), 100);
                } else {
                    activity.proceedToPay();
                }
            }
            else
            {
                activity.proceedToPay();
            }
        }
    }

    @Override
    protected void onNetworkError(final ApiError error) {
        activity.progressLayout.setVisibility(View.GONE);
    }
    @Override
    protected void onFailure(final String message) {
        activity.progressLayout.setVisibility(View.GONE);
    }
    @Override
    protected void onComplete() {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
