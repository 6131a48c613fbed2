/*
 * Click handler on the confirm-PIN screen that sends the user back to the lock-type chooser by
 * showing a new SelectSecurityTypeFragment through the host.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class ConfirmPinSelectTypeClickListener implements View.OnClickListener {
  final ForgotLockConfirmSetPinFragment fragment;

  ConfirmPinSelectTypeClickListener(ForgotLockConfirmSetPinFragment forgotLockConfirmSetPinFragment) {
    this.fragment = forgotLockConfirmSetPinFragment;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
  }
}
