/*
 * Runnable that calls show() on the holder's target only if the holder's active flag is still true
 * when it runs.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

class ShowIfActiveRunnable implements Runnable {
    final KeyboardVisibilityHelper.DelayedActionTask holder;

    ShowIfActiveRunnable(KeyboardVisibilityHelper.DelayedActionTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder.active.get()) {
            this.holder.target.show();
        }
    }
}
