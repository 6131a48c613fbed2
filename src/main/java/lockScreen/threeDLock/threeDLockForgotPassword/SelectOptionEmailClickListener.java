/*
 * Click handler on the option chooser that starts email recovery by asking the host to show a new
 * ForgotLockPassEmail.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SelectOptionEmailClickListener implements View.OnClickListener {
  final ForgotLockPassSelectOption fragment;

  SelectOptionEmailClickListener(ForgotLockPassSelectOption forgotLockPassSelectOption) {
    this.fragment = forgotLockPassSelectOption;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassEmail());
  }
}
