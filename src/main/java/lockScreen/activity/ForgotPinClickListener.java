/*
 * Click handler for the PIN screen's forgot link that starts ForgotPasswordContainerActivity. The
 * lock activity is left running. Unlike the pattern version, it first clears the PIN digits
 * already entered.
 */
package lockScreen.activity;

import android.content.Intent;
import android.view.View;

import lockScreen.threeDLock.threeDLockForgotPassword.ForgotPasswordContainerActivity;

class ForgotPinClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        // Done before the new screen opens, so returning to the lock shows an empty PIN pad and
        // blank indicator dots.
        ForgotPinClickListener.this.activity.pinLockView.resetPinLockView();
        Intent forgotPinIntent = new Intent(ForgotPinClickListener.this.activity, ForgotPasswordContainerActivity.class);
        ForgotPinClickListener.this.activity.startActivity(forgotPinIntent);
    }

    ForgotPinClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
