/*
 * Reset handler on the security-question screen. It first asks the host to show
 * ForgotLockPassSelectOption, then hides both answer errors and empties both answer fields. The
 * clearing uses the EditText views this listener received, so the question screen holds no stale
 * input afterwards.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.view.View;
import android.widget.EditText;

class SecurityQuestionResetClickListener implements View.OnClickListener {
  final EditText answerOne;
  final EditText answerTwo;
  final ForgotLockPassSecurityQuestion fragment;

  SecurityQuestionResetClickListener(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion, EditText editText, EditText editText2) {
    this.fragment = forgotLockPassSecurityQuestion;
    this.answerOne = editText;
    this.answerTwo = editText2;
  }

  public void onClick(View v) {
    this.fragment.host.setFragmentVisibilty(new ForgotLockPassSelectOption());
    this.fragment.answer2Error.setVisibility(View.GONE);
    this.fragment.answer1Error.setVisibility(View.GONE);
    this.answerOne.setText("");
    this.answerTwo.setText("");
  }
}
