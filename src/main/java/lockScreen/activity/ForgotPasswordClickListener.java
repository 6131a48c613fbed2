/*
 * Click handler for the pattern screen's forgot link that starts ForgotPasswordContainerActivity
 * from the lock activity. Nothing here finishes the lock activity or clears the drawn pattern, so
 * both stay as they were underneath.
 */
package lockScreen.activity;

import android.content.Intent;
import android.view.View;

import lockScreen.threeDLock.threeDLockForgotPassword.ForgotPasswordContainerActivity;

class ForgotPasswordClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        Intent forgotIntent = new Intent(ForgotPasswordClickListener.this.activity, ForgotPasswordContainerActivity.class);
        ForgotPasswordClickListener.this.activity.startActivity(forgotIntent);
    }

    ForgotPasswordClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
