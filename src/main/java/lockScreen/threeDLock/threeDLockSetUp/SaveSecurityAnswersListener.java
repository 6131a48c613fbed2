/*
 * On a click, validates both chosen security questions and both typed answers. When all four are
 * present, it stores them in Prefs and moves on through openSecurityIntro. The checks run in a
 * fixed order (first question, second question, first answer, second answer) and stop at the first
 * failure. A missing question is reported with a toast, an empty answer with its inline error
 * label. The keyboard is hidden first so that feedback is not covered.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import utils.Prefs;

class SaveSecurityAnswersListener implements View.OnClickListener {
    final SecurityQuestionSetUpFragment fragment;

    SaveSecurityAnswersListener(SecurityQuestionSetUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();
        // A question counts as chosen when it is non-null and non-empty. The picker stores the
        // chosen question already trimmed.
        if (fragment.selectedQuestion1 != null && !fragment.selectedQuestion1.equalsIgnoreCase("")) {
            if (fragment.selectedQuestion2 != null && !fragment.selectedQuestion2.equalsIgnoreCase("")) {
                // Answers are checked after trimming, so input of only spaces, such as "  ",
                // fails. The values stored below are the untrimmed text.
                if (!fragment.firstAnswerField.getText().toString().trim().isEmpty()) {
                    if (!fragment.secondAnswerField.getText().toString().trim().isEmpty()) {
                        // The four writes happen only after every check passes, so this listener
                        // never saves a partial set.
                        Prefs.putString(
                                fragment.getActivity(),
                                Prefs.SECURITY_QUESTION_1,
                                fragment.selectedQuestion1
                        );
                        Prefs.putString(
                                fragment.getActivity(),
                                Prefs.SECURITY_QUESTION_2,
                                fragment.selectedQuestion2
                        );
                        Prefs.putString(
                                fragment.getActivity(),
                                Prefs.SECURITY_ANSWER_1,
                                fragment.firstAnswerField.getText().toString()
                        );
                        Prefs.putString(
                                fragment.getActivity(),
                                Prefs.SECURITY_ANSWER_2,
                                fragment.secondAnswerField.getText().toString()
                        );

                        fragment.openSecurityIntro();
                    } else {
                        fragment.secondErrorText.setVisibility(View.VISIBLE);
                        fragment.secondErrorText.setText(fragment.getActivity().getResources().getString(R.string.please_enter_second_qus));
                    }
                } else {
                    fragment.firstErrorText.setVisibility(View.VISIBLE);
                    fragment.firstErrorText.setText(fragment.getActivity().getResources().getString(R.string.please_enter_first_qus));
                }
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.please_enter_first_security), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.please_enter_second_security), Toast.LENGTH_SHORT).show();
        }
    }
}
