/*
 * Keyboard listener for the security-question screen. show() makes the footer visible. hide() sets
 * it to GONE, so the footer gives up its space while hidden instead of leaving a blank gap.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.LinearLayout;

class SecurityQuestionLayoutListener implements KeyboardVisibilityHelper.KeyboardListener {
  final ForgotLockPassSecurityQuestion fragment;
  final LinearLayout footerLayout;

  SecurityQuestionLayoutListener(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion, LinearLayout linearLayout) {
    this.fragment = forgotLockPassSecurityQuestion;
    this.footerLayout = linearLayout;
  }

  public void show() {
    this.footerLayout.setVisibility(View.VISIBLE);
  }

  public void hide() {
    this.footerLayout.setVisibility(View.GONE);
  }
}
