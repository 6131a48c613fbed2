/*
 * Closes DisableSystemLockActivity when the view it is attached to is tapped, using the activity
 * reference it holds.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final DisableSystemLockActivity activity;

    FinishActivityClickListener(DisableSystemLockActivity disableSystemLockActivity) {
        this.activity = disableSystemLockActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
