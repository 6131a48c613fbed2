/*
 * Handles the back button of the new-PIN step by clearing the entered digits first, so no partial
 * PIN remains on the pad when the lock type chooser replaces the step.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

/**
 * Back from the new PIN step to the choice of lock type.
 */
class ForgotLockSetPinBackListener implements View.OnClickListener {

    final ForgotLockSetPinFragment fragment;

    ForgotLockSetPinBackListener(ForgotLockSetPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pinLockView.resetPinLockView();
        fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
    }
}
