/*
 * Forwards the lock switch being turned off, together with the switch, to the fragment's callback;
 * turning it on is ignored. It is attached only when the switch row is shown.
 */
package lockScreen.fragment;

import utils.SwitchButton;

class SwitchChangeListener implements SwitchButton.CheckedChangeListener {
    final LockScreenPassFragment fragment;

    SwitchChangeListener(LockScreenPassFragment lockScreenPassFragment) {
        fragment = lockScreenPassFragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton lockButton, boolean isChecked) {
        if (!isChecked) {
            fragment.listener.onLockSwitchOff(fragment.lockSwitch);
        }
    }
}
