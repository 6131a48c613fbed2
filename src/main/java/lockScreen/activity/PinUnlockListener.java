/*
 * Checks each completed PIN against the saved value and handles the PIN-pad events. A match closes
 * the lock, either through the disable-system-lock path or by passing the pending allow flag and
 * result to finishLock. A mismatch shakes the indicator dots, clears the pad and counts the
 * attempt, and the forgot link shows once the shared counter passes 2.
 */
package lockScreen.activity;

import android.content.Intent;
import android.view.View;

import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.threeDLockSetUp.DisableSystemLockActivity;

import utils.AppUtils;

class PinUnlockListener implements PinLockListener {

    final LockScreenPassActivity activity;

    @Override
    public void onComplete(String pin) {

        // The comparison ignores case, and a null saved PIN never matches.
        if (PinUnlockListener.this.activity.pinValue != null
                && PinUnlockListener.this.activity.pinValue.equalsIgnoreCase(pin)) {

            // After the app-lock button the close is always a dismiss, and
            // DisableSystemLockActivity starts only when the system lock is not already reported
            // disabled.
            if (PinUnlockListener.this.activity.disableSystemLock) {
                if (AppUtils.isScreenLockDisabled(PinUnlockListener.this.activity) == false) {
                    Intent disableLockIntent = new Intent(PinUnlockListener.this.activity, DisableSystemLockActivity.class);
                    PinUnlockListener.this.activity.startActivity(disableLockIntent);
                    PinUnlockListener.this.activity.finishLock(false, "");
                    PinUnlockListener.this.activity.finish();
                } else {
                    PinUnlockListener.this.activity.finishLock(false, "");
                    PinUnlockListener.this.activity.finish();
                }
            } else {
                PinUnlockListener.this.activity.finishLock(PinUnlockListener.this.activity.pendingAllow, PinUnlockListener.this.activity.pendingResult);
                PinUnlockListener.this.activity.finish();
            }

        } else {
            // The wrong-PIN text stays visible until onPinChange hides it at the next key press.
            PinUnlockListener.this.activity.wrongPasswordText.setVisibility(View.VISIBLE);
            PinUnlockListener.this.activity.indicatorDots.startAnimation(PinUnlockListener.this.activity.shakeAnimation);

            // The pad is cleared at once so the next four digits start a new attempt.
            PinUnlockListener.this.activity.pinLockView.resetPinLockView();
            PinUnlockListener.this.activity.wrongAttempts++;
        }

        // Same threshold as the pattern listener on the shared counter: from the third wrong entry
        // the forgot link is shown.
        if (PinUnlockListener.this.activity.wrongAttempts > 2) {
            PinUnlockListener.this.activity.pinForgotText.setVisibility(View.VISIBLE);
        } else {
            PinUnlockListener.this.activity.pinForgotText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int num, String pin) {

        PinUnlockListener.this.activity.wrongPasswordText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCleared() {
    }

    PinUnlockListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
