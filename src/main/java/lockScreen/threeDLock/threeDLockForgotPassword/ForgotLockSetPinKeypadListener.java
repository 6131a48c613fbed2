/*
 * Reacts to the PIN pad of the new-PIN step. Each digit change vibrates, a finished entry is saved
 * to preferences before the pad is reset and the confirm step takes over, and clearing the pad
 * goes back to the lock type chooser.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import lockScreen.threeDLock.pinlock.PinLockListener;
import utils.Prefs;

/**
 * First entry of the new PIN: it is kept as SAVED_PIN for the confirm step, which is shown next.
 */
class ForgotLockSetPinKeypadListener implements PinLockListener {

    final ForgotLockSetPinFragment fragment;

    ForgotLockSetPinKeypadListener(ForgotLockSetPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(String pin) {
        fragment.vibrator.vibrate(100);
        fragment.pin = pin;
        // Written before the fragment switch, so the value is already stored when the confirm step
        // is created.
        Prefs.putString(fragment.getActivity(), Prefs.SAVED_PIN, pin);
        fragment.pinLockView.resetPinLockView();
        fragment.host.setFragmentVisibilty(new ForgotLockConfirmSetPinFragment());
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
        fragment.vibrator.vibrate(100);
    }

    @Override
    public void onCleared() {
        fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
    }
}
