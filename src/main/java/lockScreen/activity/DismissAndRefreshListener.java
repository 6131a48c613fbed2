/*
 * Hides passVerificationLayout and snoozeConfirmLayout before showing snoozePopupLayout, so only
 * the snooze popup is left visible, whichever of them was open.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Snooze button: closes the password and confirmation popups and opens the snooze popup afresh.
 */
class DismissAndRefreshListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    DismissAndRefreshListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passVerificationLayout.setVisibility(View.GONE);
        activity.snoozeConfirmLayout.setVisibility(View.GONE);
        activity.snoozePopupLayout.setVisibility(View.VISIBLE);
    }
}
