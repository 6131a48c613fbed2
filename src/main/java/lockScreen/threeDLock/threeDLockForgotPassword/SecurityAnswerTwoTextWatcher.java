/*
 * Text watcher on the second security answer that hides the fragment's answer2Error view on any
 * change. An error from the previous submit clears once the user starts editing. The other two
 * callbacks are empty.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SecurityAnswerTwoTextWatcher implements TextWatcher {
  final ForgotLockPassSecurityQuestion fragment;

  SecurityAnswerTwoTextWatcher(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion) {
    this.fragment = forgotLockPassSecurityQuestion;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.fragment.answer2Error.setVisibility(View.GONE);
  }

  public void afterTextChanged(Editable editable) {
  }
}
