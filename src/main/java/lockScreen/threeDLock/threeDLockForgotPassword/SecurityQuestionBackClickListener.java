/*
 * Back handler on the security-question screen that returns the user to the recovery-option
 * chooser through the host's setFragmentVisibilty.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SecurityQuestionBackClickListener implements View.OnClickListener {
  final ForgotLockPassSecurityQuestion fragment;

  SecurityQuestionBackClickListener(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion) {
    this.fragment = forgotLockPassSecurityQuestion;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassSelectOption());
  }
}
