/*
 * Handles the PIN creation entry. Each change and each completion vibrates for 100 ms. A completed
 * non-empty PIN is saved under Prefs.tempPin and the temporary pattern is blanked, and then
 * PinSetupFragment opens the security questions.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.widget.Toast;

import com.application.onead.R;

import lockScreen.threeDLock.pinlock.PinLockListener;

import utils.Prefs;

class CreatePinListener implements PinLockListener {
    final PinSetupFragment fragment;

    CreatePinListener(PinSetupFragment pinSetupFragment) {
        this.fragment = pinSetupFragment;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int i, String intermediatePin) {
        this.fragment.vibrator.vibrate(100);
    }

    @Override
    public void onCleared() {
        // Clearing the entry closes the whole activity rather than returning to an earlier step.
        this.fragment.getActivity().finish();
    }

    @Override
    public void onComplete(String pin) {
        this.fragment.vibrator.vibrate(100);
        Prefs.putString(this.fragment.getActivity(), Prefs.tempPin, pin);
        this.fragment.pinText = pin;
        // A null or empty completion shows the please-enter-PIN message and does not advance.
        if (this.fragment.pinText == null || this.fragment.pinText.isEmpty()) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.please_enter_pin), Toast.LENGTH_SHORT).show();
            return;
        }
        Prefs.putString(this.fragment.getActivity(), Prefs.tempPin, this.fragment.pinText);
        // Blanking the pattern means the completion screen's copy of both temporary values carries
        // only the PIN.
        Prefs.putString(this.fragment.getActivity(), Prefs.tempPattern, "");
        this.fragment.openSecurityQuestions();
    }
}
