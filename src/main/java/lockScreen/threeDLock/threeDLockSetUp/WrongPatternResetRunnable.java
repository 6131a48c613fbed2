/*
 * Delayed task that clears the drawn pattern on the change-password grid after a wrong attempt.
 */
package lockScreen.threeDLock.threeDLockSetUp;

class WrongPatternResetRunnable implements Runnable {
    final ChangePasswordPatternListener owner;

    WrongPatternResetRunnable(ChangePasswordPatternListener where) {
        owner = where;
    }

    public void run() {
        owner.owner.patternLockView.clearPattern();
    }
}
