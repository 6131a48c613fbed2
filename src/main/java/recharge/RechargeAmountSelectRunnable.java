/*
 * Runnable that stops the Recharge screen's scroll view with a zero-velocity fling, then
 * smooth-scrolls it to the top.
 */
package recharge;

class RechargeAmountSelectRunnable implements Runnable {
    final Recharge activity;

    RechargeAmountSelectRunnable(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fling(0);
        activity.scrollView.smoothScrollTo(0, 0);
    }
}
