/*
 * Runnable that performs one recharge status check on the checking screen. It prints and swallows
 * any Exception, so the exception does not propagate out of run.
 */
package recharge;

class RechargeStatusPollRunnable implements Runnable {
    final RechargeCheckingStatusActivity activity;

    RechargeStatusPollRunnable(RechargeCheckingStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.checkRechargeStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
