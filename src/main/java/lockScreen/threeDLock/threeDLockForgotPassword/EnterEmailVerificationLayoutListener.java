/*
 * Keyboard listener for the verification-code screen. show() makes the back layout visible. hide()
 * makes it INVISIBLE rather than GONE, so it keeps its space and the surrounding layout does not
 * shift.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.LinearLayout;

class EnterEmailVerificationLayoutListener implements KeyboardVisibilityHelper.KeyboardListener {
  final EnterEmailVerificationCodeFragment fragment;
  final LinearLayout backLayout;

  EnterEmailVerificationLayoutListener(EnterEmailVerificationCodeFragment enterEmailVerificationCodeFragment, LinearLayout linearLayout) {
    this.fragment = enterEmailVerificationCodeFragment;
    this.backLayout = linearLayout;
  }

  public void show() {
    this.backLayout.setVisibility(View.VISIBLE);
  }

  public void hide() {
    this.backLayout.setVisibility(View.INVISIBLE);
  }
}
