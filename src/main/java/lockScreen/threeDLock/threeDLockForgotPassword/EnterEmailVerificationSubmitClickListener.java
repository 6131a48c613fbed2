/*
 * Checks the typed verification code when submit is pressed. After hiding the keyboard, it reads
 * two stored values through AnalyticsHelper and accepts the trimmed input if it equals either of
 * them, ignoring case. A match hides the error and opens SelectSecurityTypeFragment. Otherwise the
 * error view shows a message and the user stays on the screen.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import utils.AnalyticsHelper;

class EnterEmailVerificationSubmitClickListener implements View.OnClickListener {
  final EnterEmailVerificationCodeFragment fragment;
  final TextView errorView;
  final EditText codeInput;

  EnterEmailVerificationSubmitClickListener(EnterEmailVerificationCodeFragment fragment, EditText editText, TextView textView) {
    this.fragment = fragment;
    this.codeInput = editText;
    this.errorView = textView;
  }

  public void onClick(View v) {
    this.fragment.keyboardHelper.hideKeyboard();
    String generatedEmail = AnalyticsHelper.getString(this.fragment.getActivity(), AnalyticsHelper.KEY_PIN).trim();
    String generatedAutomationCode = AnalyticsHelper.getString(this.fragment.getActivity(), AnalyticsHelper.KEY_PATTERN).trim();
    String code = this.codeInput.getText().toString().trim();
    // Example: the input "  ab " is trimmed to "ab" and matches a stored "AB". A non-empty code
    // that matches neither value gets the not-match text, and empty input gets the enter-code
    // text.
    if (!TextUtils.isEmpty(code)) {
      if (generatedEmail.equalsIgnoreCase(code) || generatedAutomationCode.equalsIgnoreCase(code)) {
        this.errorView.setVisibility(View.GONE);
        this.fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
        return;
      }
      this.errorView.setText(this.fragment.getResources().getString(R.string.verication_not_match));
      this.errorView.setVisibility(View.VISIBLE);
    } else if (TextUtils.isEmpty(code)) {
      this.errorView.setText(this.fragment.getResources().getString(R.string.please_enter_verification_code));
      this.errorView.setVisibility(View.VISIBLE);
    } else {
      this.errorView.setVisibility(View.VISIBLE);
    }
  }
}
