/*
 * Click handler that sends the activity through onCloseLock without allowing. It then sets
 * disableSystemLock, so a later correct PIN or pattern takes the disable-system-lock path.
 */
package lockScreen.activity;

import android.view.View;

class DisableLockClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        DisableLockClickListener.this.activity.onCloseLock(false, "");
        DisableLockClickListener.this.activity.disableSystemLock = true;
    }

    DisableLockClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
