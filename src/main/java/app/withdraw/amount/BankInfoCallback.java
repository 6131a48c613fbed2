/*
 * Reacts to the bank-info request for a WithdrawPresenter by reshaping the screen according to the
 * presenter's bankDetails. onStart passes the host context to AppUtils.startAccessTokenActivity.
 * onSuccess hides the progress bar and, only when a PAN card is required, picks one of four
 * layouts from getCheckPanStatus. onError and onFailure show the message through the host. The
 * response argument is never read, so controller.bankDetails must already hold current data when
 * the callback fires. Every branch casts host to RedeemActivityNew, so the host must be that
 * activity.
 */
package app.withdraw.amount;

import android.graphics.Color;
import android.view.View;

import com.application.onead.R;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;
import utils.api.ApiResponse;

import withdrawBalance.activity.RedeemActivityNew;

class BankInfoCallback extends ApiCallback<ApiResponse> {
    final WithdrawPresenter controller;

    BankInfoCallback(WithdrawPresenter withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(controller.host.getContext());
    }

    @Override
    protected void onSuccess(Object response, String status) {
        controller.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        // When no PAN card is required, hiding the progress bar is the only change.
        if (controller.bankDetails.isPancardReq()) {
            // Status 1 skips the switch and falls through to the approved layout below; every
            // other status returns from inside the switch.
            if (controller.bankDetails.getCheckPanStatus() != 1) {
                switch (controller.bankDetails.getCheckPanStatus()) {
                    // Status 0 shows the croase_good_earning info text, hides the wrap layout and
                    // both status views, and relabels the action button adpan.
                    case 0:
                        controller.binding.infoText.setVisibility(View.VISIBLE);
                        controller.binding.infoText.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.croase_good_earning));
                        controller.binding.wrapLayout.setVisibility(View.GONE);
                        controller.binding.redeemAction.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.adpan));
                        controller.binding.verificationText.setVisibility(View.GONE);
                        controller.binding.panCardStatus.setVisibility(View.GONE);
                        return;
                    // Status 2 shows the masked PAN with the rejected label in red and relabels
                    // the button modify_pan.
                    case 2:
                        controller.binding.infoText.setVisibility(View.VISIBLE);
                        controller.binding.infoText.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.pan_not_matching));
                        controller.binding.wrapLayout.setVisibility(View.GONE);
                        controller.binding.redeemAction.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.modify_pan));
                        controller.binding.panLayout.setVisibility(View.VISIBLE);
                        // PanMask is an inner class of the presenter, hence the controller.new
                        // form; its toString gives the displayed number.
                        controller.binding.panCardNo.setText(controller.new PanMask(controller.bankDetails.getPancardNo()).toString());
                        controller.binding.panCardStatus.setVisibility(View.VISIBLE);
                        controller.binding.panCardStatus.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.rejected));
                        controller.binding.panCardStatus.setTextColor(Color.RED);
                        return;
                    // Status 3 shows the masked PAN with the pending label and hides the redeem
                    // button, so no action is offered.
                    case 3:
                        controller.binding.infoText.setVisibility(View.VISIBLE);
                        controller.binding.infoText.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.pan_approvel));
                        controller.binding.panCardNo.setText(controller.new PanMask(controller.bankDetails.getPancardNo()).toString());
                        controller.binding.panLayout.setVisibility(View.VISIBLE);
                        controller.binding.wrapLayout.setVisibility(View.GONE);
                        controller.binding.redeemAction.setVisibility(View.GONE);
                        controller.binding.panCardStatus.setVisibility(View.VISIBLE);
                        controller.binding.panCardStatus.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.pending));
                        controller.binding.panCardStatus.setTextColor(Color.parseColor("#FC6A2E"));
                        return;
                    // Any status not listed leaves the views as they were.
                    default:
                        return;
                }
            }
            // Reached only for status 1: the info text is hidden, the masked PAN is shown with the
            // pan_approvel label, and the verification text appears.
            controller.binding.infoText.setVisibility(View.GONE);
            controller.binding.panLayout.setVisibility(View.VISIBLE);
            controller.binding.panCardNo.setText(controller.new PanMask(controller.bankDetails.getPancardNo()).toString());
            controller.binding.panCardStatus.setVisibility(View.VISIBLE);
            controller.binding.panCardStatus.setText(((RedeemActivityNew) controller.host).getResources().getString(R.string.pan_approvel));
            controller.binding.panCardStatus.setTextColor(Color.parseColor("#318240"));
            controller.binding.verificationText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        controller.binding.loadingScreen.progressBar.setVisibility(View.GONE);
        ((RedeemActivityNew) controller.host).showMessage(apiError.getErrorMessage());
    }

    /**
     * Shows the failure message; this path leaves the progress bar's visibility unchanged.
     */
    @Override
    protected void onFailure(String message) {
        ((RedeemActivityNew) controller.host).showMessage(message);
    }
}
