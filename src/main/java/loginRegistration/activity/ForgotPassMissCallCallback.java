/*
 * Callback for the request that checks whether the forgot-password verification call came through,
 * built by VerifyAndCreatePasswordActivity with the values the next step needs. A validated reply
 * chains straight into the activity's verifyAndSetNewPassword; any other reply, and any failure,
 * shows the server message and closes the screen as cancelled.
 */
package loginRegistration.activity;

import loginRegistration.response.ForgetPassMissCallVerification.ForgetPassMissCallVerificationResponse;
import utils.AppUtils;
import utils.api.ApiCallback;

/**
 * Result of the forgot-password call check: once the call is validated, the new password is set
 * with the caller number and key; otherwise the screen closes as cancelled.
 */
class ForgotPassMissCallCallback extends ApiCallback<ForgetPassMissCallVerificationResponse> {
    final VerifyAndCreatePasswordActivity activity;
    /**
     * Kept as an int and turned into a string with "" + userId when passed on, so 42 is sent as
     * "42".
     */
    final int userId;
    final String password;
    final String cli;
    final String key;
    final String reenterPassword;

    ForgotPassMissCallCallback(VerifyAndCreatePasswordActivity activity, int userId, String password, String cli,
                               String key, String reenterPassword) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
        this.cli = cli;
        this.key = key;
        this.reenterPassword = reenterPassword;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        ForgetPassMissCallVerificationResponse response = (ForgetPassMissCallVerificationResponse) data;
        // Boolean.TRUE.equals treats a missing isvalidated flag as not validated instead of
        // unboxing null.
        if (response != null && response.getResponse() != null && Boolean.TRUE.equals(response.getResponse().getIsvalidated())) {
            // The order differs from the constructor: cli goes second and password third, then
            // reenterPassword, key and the activity's extraName.
            activity.verifyAndSetNewPassword("" + userId, cli, password, reenterPassword, key, activity.extraName);
        } else {
            AppUtils.showLongToast(activity, message);
            activity.finishWithCancel();
        }
    }

    @Override
    protected void onFailure(String message) {
        // A failed call ends the same way as an unvalidated reply.
        AppUtils.showLongToast(activity, message);
        activity.finishWithCancel();
    }
}
