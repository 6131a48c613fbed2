/*
 * Uses the same call with the same arguments as the slide listener, so onCloseLock decides from
 * what is showing.
 */
package lockScreen.activity;

import android.view.View;

/**
 * Cross of the ad web view: onCloseLock sees the web view showing and returns to the lock frame.
 */
class StopWebPageListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    StopWebPageListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseLock(false, "");
    }
}
