/*
 * Does the same as the popup's cancel: it hides snoozePopupLayout and nothing else.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Close icon of the snooze popup.
 */
class DismissTipListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    DismissTipListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snoozePopupLayout.setVisibility(View.GONE);
    }
}
