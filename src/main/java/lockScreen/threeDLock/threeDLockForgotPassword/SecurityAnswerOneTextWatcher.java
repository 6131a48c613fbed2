/*
 * Text watcher on the first security answer that hides the fragment's answer1Error view on any
 * change. A message from the last submit therefore does not stay on screen while the user retypes.
 * The other two callbacks are empty.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SecurityAnswerOneTextWatcher implements TextWatcher {
  final ForgotLockPassSecurityQuestion fragment;

  SecurityAnswerOneTextWatcher(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion) {
    this.fragment = forgotLockPassSecurityQuestion;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.fragment.answer1Error.setVisibility(View.GONE);
  }

  public void afterTextChanged(Editable editable) {
  }
}
