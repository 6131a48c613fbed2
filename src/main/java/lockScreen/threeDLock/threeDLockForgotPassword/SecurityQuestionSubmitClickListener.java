/*
 * Validates the two security answers on submit and moves on only when both are correct. It hides
 * the keyboard and then checks each field against the fragment's answer1 or answer2, ignoring
 * case. Each field that is empty or wrong gets its own error text. Only when both match does it
 * open SelectSecurityTypeFragment.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.application.onead.R;

class SecurityQuestionSubmitClickListener implements View.OnClickListener {
  final EditText answerOne;
  final EditText answerTwo;
  final ForgotLockPassSecurityQuestion fragment;

  SecurityQuestionSubmitClickListener(ForgotLockPassSecurityQuestion forgotLockPassSecurityQuestion, EditText editText, EditText editText2) {
    this.fragment = forgotLockPassSecurityQuestion;
    this.answerOne = editText;
    this.answerTwo = editText2;
  }

  public void onClick(View v) {
    this.fragment.keyboardHelper.hideKeyboard();
    // If both fields are empty, each one shows the "please enter answer" text and the method
    // returns before any comparison.
    if (TextUtils.isEmpty(this.answerOne.getText().toString()) && TextUtils.isEmpty(this.answerTwo.getText().toString())) {
      this.fragment.answer1Error.setText(this.fragment.getResources().getString(R.string.please_enter_answer));
      this.fragment.answer1Error.setVisibility(View.VISIBLE);
      this.fragment.answer2Error.setText(this.fragment.getResources().getString(R.string.please_enter_answer));
      this.fragment.answer2Error.setVisibility(View.VISIBLE);
        return;
    }else {
      // The two answers are checked independently, so both errors can show at once. For example,
      // with answer one correct and answer two "x" against a stored "Blue", only answer2Error
      // appears.
      boolean firstAnswerMatches = false;
      boolean secondAnswerMatches = false;
      if (!TextUtils.isEmpty(this.answerOne.getText().toString())) {
        if (this.answerOne.getText().toString().equalsIgnoreCase(this.fragment.answer1)) {
          firstAnswerMatches = true;
        } else {
          this.fragment.answer1Error.setText(this.fragment.getResources().getString(R.string.please_enter_correct_answer));
          this.fragment.answer1Error.setVisibility(View.VISIBLE);
        }
      } else {
        this.fragment.answer1Error.setText(this.fragment.getResources().getString(R.string.please_enter_answer));
        this.fragment.answer1Error.setVisibility(View.VISIBLE);
      }
      if (!TextUtils.isEmpty(this.answerTwo.getText().toString())) {
        if (this.answerTwo.getText().toString().equalsIgnoreCase(this.fragment.answer2)) {
          secondAnswerMatches = true;
        } else {
          this.fragment.answer2Error.setText(this.fragment.getResources().getString(R.string.please_enter_correct_answer));
          this.fragment.answer2Error.setVisibility(View.VISIBLE);
        }
      } else {
        this.fragment.answer2Error.setText(this.fragment.getResources().getString(R.string.please_enter_correct_answer));
        this.fragment.answer2Error.setVisibility(View.VISIBLE);
      }
      // Navigation needs both flags set. In every other case the user stays on this screen with
      // the errors showing.
      if (firstAnswerMatches && secondAnswerMatches) {
        this.fragment.host.setFragmentVisibilty(new SelectSecurityTypeFragment());
      }
    }
  }
}
