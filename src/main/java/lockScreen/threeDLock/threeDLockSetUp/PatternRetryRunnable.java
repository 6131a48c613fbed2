/*
 * Clears the confirmation grid when run. ConfirmPatternListener posts it 250 ms after a mismatched
 * drawing, so the drawing stays visible briefly first.
 */
package lockScreen.threeDLock.threeDLockSetUp;

class PatternRetryRunnable implements Runnable {
    final ConfirmPatternListener listener;

    PatternRetryRunnable(ConfirmPatternListener confirmPatternListener) {
        this.listener = confirmPatternListener;
    }

    @Override
    public void run() {
        this.listener.fragment.patternLockView.clearPattern();
    }
}
