/*
 * Click handler on the pattern-setting screen that passes the flow to a new
 * SelectSecurityTypeFragment through the fragment's host.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;

class PatternSetNextClickListener implements View.OnClickListener {
  final ForgotLockPatternSet fragment;

  PatternSetNextClickListener(ForgotLockPatternSet forgotLockPatternSet) {
    this.fragment = forgotLockPatternSet;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
  }
}
