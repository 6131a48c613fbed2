/*
 * Click handler on the verification-code screen that returns to the email step by showing a new
 * ForgotLockPassEmail through the host.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class EnterEmailVerificationEmailClickListener implements View.OnClickListener {
  final EnterEmailVerificationCodeFragment fragment;

  EnterEmailVerificationEmailClickListener(EnterEmailVerificationCodeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassEmail());
  }
}
