/*
 * Click handler on the email screen that shows the main layout again, hides the progress bar and
 * returns control to the recovery-option chooser, ForgotLockPassSelectOption.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class EmailChangeToOptionClickListener implements View.OnClickListener {
  final ForgotLockPassEmail fragment;

  EmailChangeToOptionClickListener(ForgotLockPassEmail forgotLockPassEmail) {
    this.fragment = forgotLockPassEmail;
  }

  public void onClick(View v) {
    this.fragment.mainLayout.setVisibility(View.VISIBLE);
    this.fragment.progressBar.setVisibility(View.GONE);
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassSelectOption());
  }
}
