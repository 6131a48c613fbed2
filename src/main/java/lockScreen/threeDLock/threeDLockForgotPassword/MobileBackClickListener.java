/*
 * Back handler on the mobile recovery screen that returns the user to the option chooser by
 * showing a new ForgotLockPassSelectOption.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class MobileBackClickListener implements View.OnClickListener {
  final ForgotLockPassMobile fragment;

  MobileBackClickListener(ForgotLockPassMobile forgotLockPassMobile) {
    this.fragment = forgotLockPassMobile;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassSelectOption());
  }
}
