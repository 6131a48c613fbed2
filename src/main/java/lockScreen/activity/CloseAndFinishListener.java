/*
 * Hides the confirmation, then calls finishLock with false and an empty string while the activity
 * is still running, and only then finishes it.
 */
package lockScreen.activity;

import android.view.View;

/**
 * OK of the snooze confirmation: the lock closes without passing on a pending result.
 */
class CloseAndFinishListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    CloseAndFinishListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snoozeConfirmLayout.setVisibility(View.GONE);
        activity.finishLock(false, "");
        activity.finish();
    }
}
