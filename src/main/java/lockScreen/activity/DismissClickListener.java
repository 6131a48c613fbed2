/*
 * Click handler that closes the lock through onCloseLock with allow false and an empty result. A
 * set PIN or pattern must still be entered first.
 */
package lockScreen.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        DismissClickListener.this.activity.onCloseLock(false, "");
    }

    DismissClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
