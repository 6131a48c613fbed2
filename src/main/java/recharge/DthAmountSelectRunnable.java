/*
 * Runnable that halts the DTH screen's scroll view with a zero-velocity fling and then
 * smooth-scrolls it back to the top.
 */
package recharge;

class DthAmountSelectRunnable implements Runnable {
    final DTHRechargeActivity activity;

    DthAmountSelectRunnable(DTHRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fling(0);
        activity.scrollView.smoothScrollTo(0, 0);
    }
}
