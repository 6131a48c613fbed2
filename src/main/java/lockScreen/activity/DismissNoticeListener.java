/*
 * Hides snoozeConfirmLayout only; unlike the OK button, it neither calls finishLock nor finishes
 * the activity.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Close icon of the snooze confirmation notice; the lock screen stays open.
 */
class DismissNoticeListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    DismissNoticeListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snoozeConfirmLayout.setVisibility(View.GONE);
    }
}
