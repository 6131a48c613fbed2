/*
 * Click handler that only hides the email screen's error layout and leaves the form and the
 * progress state as they are.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class EmailErrorDismissClickListener implements View.OnClickListener {
  final ForgotLockPassEmail fragment;

  EmailErrorDismissClickListener(ForgotLockPassEmail forgotLockPassEmail) {
    this.fragment = forgotLockPassEmail;
  }

  public void onClick(View v) {
    this.fragment.errorLayout.setVisibility(View.GONE);
  }
}
