/*
 * Callback for checkVerifyStatus of VerifyAndCreatePasswordActivity. It carries the user id and
 * mobile number from that request, and on a validated reply continues the flow through one of two
 * activity methods, chosen by isPasswordChange. An unvalidated reply or a failed call both show
 * the message and cancel the screen.
 */
package loginRegistration.activity;

import loginRegistration.response.checkVeifyStatusResponse.CheckVerifyStatusResponse;
import utils.AppUtils;
import utils.api.ApiCallback;

/**
 * Verification status of the call: once the server has validated the number, the account is
 * created (or the new password set, in the password-change flow); otherwise the screen closes as
 * cancelled.
 */
class VerifyStatusCallback extends ApiCallback<CheckVerifyStatusResponse> {
    final VerifyAndCreatePasswordActivity activity;
    final String userId;
    final String mobile;

    VerifyStatusCallback(VerifyAndCreatePasswordActivity activity, String userId, String mobile) {
        this.activity = activity;
        this.userId = userId;
        this.mobile = mobile;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        CheckVerifyStatusResponse response = (CheckVerifyStatusResponse) data;
        if (response != null && response.getResponse() != null && response.getResponse().getIsvalidated()) {
            if (activity.isPasswordChange) {
                // In this branch lastNumber is passed twice, in second and fourth place, with
                // callId and extraValue between and after them, and the mobile number last.
                activity.verifyAndSetNewPassword(userId, activity.lastNumber, activity.callId, activity.lastNumber,
                        activity.extraValue, mobile);
            } else {
                // Sign-up passes an empty string in third place, then lastNumber and callId.
                activity.verifyOtpForSignUpMissCall(userId, mobile, "", activity.lastNumber, activity.callId);
            }
        } else {
            AppUtils.showLongToast(activity, message);
            activity.finishWithCancel();
        }
    }

    @Override
    protected void onFailure(String message) {
        AppUtils.showLongToast(activity, message);
        // A failed call ends the same way as an unvalidated reply.
        activity.finishWithCancel();
    }
}
