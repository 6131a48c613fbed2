/*
 * Handles the confirmation PIN entry. Every change and every completion vibrates for 100 ms, and a
 * completed PIN is compared exactly with the fragment's savedPassword. On a match it either opens
 * the security questions or, when a lock change is pending, stores the PIN, clears the pattern and
 * finishes the activity. On a mismatch it resets the entry.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.text.TextUtils;
import android.widget.Toast;

import com.application.onead.R;

import lockScreen.threeDLock.pinlock.PinLockListener;

import utils.AnalyticsHelper;
import utils.Prefs;

class ConfirmPinListener implements PinLockListener {
    final ConfirmPinFragment fragment;

    ConfirmPinListener(ConfirmPinFragment confirmPinFragment) {
        this.fragment = confirmPinFragment;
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
        // Clearing the entry leaves the confirmation step and returns to the security back-stack
        // entry.
        this.fragment.getFragmentManager().popBackStack("security", 0);
    }

    @Override
    public void onComplete(String pin) {
        this.fragment.vibrator.vibrate(100);
        this.fragment.pin = pin;
        // A null PIN shows the re-enter message and nothing else changes.
        if (this.fragment.pin == null) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.re_enter_password), Toast.LENGTH_SHORT).show();
        } else if (this.fragment.pin.equals(this.fragment.savedPassword)) {
            // An empty lockChangeRequest means first-time setup. The PIN is written back to
            // Prefs.tempPin before the security questions open.
            if (TextUtils.isEmpty(Prefs.getString(this.fragment.getActivity(), Prefs.lockChangeRequest))) {
                Prefs.putString(this.fragment.getActivity(), Prefs.tempPin, this.fragment.pin);
                this.fragment.openSecurityChoice();
                return;
            }
            AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.pin, pin);
            // The empty pattern leaves the PIN as the only stored lock. Emptying the request makes
            // the next confirmation follow the setup path again.
            AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.pattern, "");
            Prefs.putString(this.fragment.getActivity(), Prefs.lockChangeRequest, "");
            this.fragment.getActivity().finish();
        } else {
            // A mismatch, for example 1234 against a saved 1243, only resets the dots and shows no
            // message.
            this.fragment.pinLockView.resetPinLockView();
        }
    }
}
