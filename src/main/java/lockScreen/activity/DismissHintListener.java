/*
 * Only hides snoozePopupLayout; the password popup, the confirmation and the lock are left
 * untouched, so a second press changes nothing.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Cancel of the snooze popup: the popup closes and the lock stays as it is.
 */
class DismissHintListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    DismissHintListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snoozePopupLayout.setVisibility(View.GONE);
    }
}
