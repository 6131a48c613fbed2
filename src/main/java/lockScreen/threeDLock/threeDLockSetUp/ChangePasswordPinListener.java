/*
 * Handles PIN entry on the change-password screen. Digits hide the error marks, and a full PIN is
 * compared with the saved one to either open the security-type chooser or reset the pad and show
 * the error.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.text.TextUtils;
import android.view.View;

import lockScreen.threeDLock.pinlock.PinLockListener;

import utils.Prefs;

class ChangePasswordPinListener implements PinLockListener {
    final ChangePasswordFragment owner;

    ChangePasswordPinListener(ChangePasswordFragment where) {
        owner = where;
    }

    @Override
    public void onPinChange(int i, String s) {
        // Any digit change hides the error icon and text left over from a failed attempt.
        owner.wrongPinIcon.setVisibility(View.INVISIBLE);
        owner.wrongPinText.setVisibility(View.INVISIBLE);
        owner.vibrator.vibrate(100L);
        owner.vibrator.vibrate(100L);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onComplete(String pin) {
        owner.vibrator.vibrate(100L);
        //if pin is correct
        if (pin.equalsIgnoreCase(owner.savedPin)) {
            //reset flag
            if (!TextUtils.isEmpty(owner.resetPinFlag) && owner.resetPinFlag.equalsIgnoreCase("yes")) {
                // With reset_pass set to "yes", a "change" request is stored; otherwise the
                // request is cleared to an empty string. Either way the chooser opens afterwards.
                Prefs.putString(owner.getActivity(), Prefs.lockChangeRequest, "change");
                owner.openSecurityType();
            } else {
                Prefs.putString(owner.getActivity(), Prefs.lockChangeRequest, "");
                owner.openSecurityType();
            }
        } else {
            // The pad is emptied so the next attempt starts with no digits.
            owner.pinLockView.resetPinLockView();
            //show error
            owner.wrongPinIcon.setVisibility(View.VISIBLE);
            owner.wrongPinText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCleared() {

    }
}
