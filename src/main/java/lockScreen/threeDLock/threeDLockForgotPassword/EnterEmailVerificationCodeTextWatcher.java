/*
 * Text watcher for the verification-code field that hides the given error view on every text
 * change. An error left by an earlier submit therefore disappears as soon as the user edits the
 * code. The before and after callbacks do nothing.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

class EnterEmailVerificationCodeTextWatcher implements TextWatcher {
  final EnterEmailVerificationCodeFragment fragment;
  final TextView errorView;

  EnterEmailVerificationCodeTextWatcher(EnterEmailVerificationCodeFragment fragment, TextView textView) {
    this.fragment = fragment;
    this.errorView = textView;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.errorView.setVisibility(View.GONE);
  }

  public void afterTextChanged(Editable editable) {
  }
}
