/*
 * Click handler on the option chooser that starts security-question recovery by asking the host to
 * show a new ForgotLockPassSecurityQuestion.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class SelectOptionSecurityQuestionClickListener implements View.OnClickListener {
  final ForgotLockPassSelectOption fragment;

  SelectOptionSecurityQuestionClickListener(ForgotLockPassSelectOption forgotLockPassSelectOption) {
    this.fragment = forgotLockPassSelectOption;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassSecurityQuestion());
  }
}
