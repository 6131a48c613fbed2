/*
 * Click handler on the option chooser that starts recovery by mobile by asking the host to show a
 * new ForgotLockPassMobile.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SelectOptionMobileClickListener implements View.OnClickListener {
  final ForgotLockPassSelectOption fragment;

  SelectOptionMobileClickListener(ForgotLockPassSelectOption forgotLockPassSelectOption) {
    this.fragment = forgotLockPassSelectOption;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassMobile());
  }
}
