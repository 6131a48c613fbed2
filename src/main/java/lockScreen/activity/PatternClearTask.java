/*
 * Runnable that clears the drawn pattern on the lock activity's pattern view. It is posted with a
 * delay after a wrong pattern.
 */
package lockScreen.activity;

class PatternClearTask implements Runnable {

    final PatternUnlockListener unlockListener;

    @Override
    public void run() {

        PatternClearTask.this.unlockListener.activity.patternLockView.clearPattern();
    }

    PatternClearTask(PatternUnlockListener unlockListener) {

        this.unlockListener = unlockListener;
    }
}
