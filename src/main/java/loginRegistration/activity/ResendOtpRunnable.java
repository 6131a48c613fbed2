/*
 * Timeout step of the verify-by-call flow; it hands the current default status and last number of
 * VerifyAndCreatePasswordActivity to its checkVerifyStatus.
 */
package loginRegistration.activity;

/**
 * Fires when no verification call came within the timeout: asks the server for the verification
 * status of the number, with the default status.
 */
class ResendOtpRunnable implements Runnable {
    final VerifyAndCreatePasswordActivity activity;

    ResendOtpRunnable(VerifyAndCreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // defaultStatus is turned into a string with "" +, so 0 is sent as "0".
        activity.checkVerifyStatus("" + activity.defaultStatus, activity.lastNumber);
    }
}
