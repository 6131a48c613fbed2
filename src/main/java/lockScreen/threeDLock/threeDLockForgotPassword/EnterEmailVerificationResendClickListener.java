/*
 * Resend handler on the verification-code screen that opens a new ForgotLockPassEmail, so the
 * request can be submitted again from that screen.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class EnterEmailVerificationResendClickListener implements View.OnClickListener {
  final EnterEmailVerificationCodeFragment fragment;

  EnterEmailVerificationResendClickListener(EnterEmailVerificationCodeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassEmail());
  }
}
