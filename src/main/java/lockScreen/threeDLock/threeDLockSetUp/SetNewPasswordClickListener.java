/*
 * Opens the system screen for setting a new device password through the
 * android.app.action.SET_NEW_PASSWORD intent. The result returns to DisableSystemLockActivity's
 * onActivityResult tagged with request code 111.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Intent;
import android.view.View;

class SetNewPasswordClickListener implements View.OnClickListener {
    final DisableSystemLockActivity activity;

    SetNewPasswordClickListener(DisableSystemLockActivity disableSystemLockActivity) {
        this.activity = disableSystemLockActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent("android.app.action.SET_NEW_PASSWORD"), 111);
    }
}
