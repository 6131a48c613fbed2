/*
 * Hides snoozePopupLayout before calling showPasswordVerification, so the two popups never show
 * together; the snooze itself waits until the password is verified.
 */
package lockScreen.activity;

import android.view.View;

/**
 * OK of the snooze popup: the popup closes and the account password is asked for before the lock
 * is snoozed.
 */
class DismissThenRecheckListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    DismissThenRecheckListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snoozePopupLayout.setVisibility(View.GONE);
        activity.showPasswordVerification();
    }
}
