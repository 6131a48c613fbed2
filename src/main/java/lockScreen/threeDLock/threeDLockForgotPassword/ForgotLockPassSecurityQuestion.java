/*
 * Loads both saved questions and expected answers from Prefs, shows the questions, and attaches
 * watchers and click listeners that each receive this fragment. The expected answers and the two
 * error labels are package-visible fields, so listeners holding the fragment can reach them. A
 * keyboard helper moves the footer layout through SecurityQuestionLayoutListener.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import utils.Prefs;

/**
 * Recovery by the two security questions saved at setup; both answers must match to choose a new
 * lock.
 */
public class ForgotLockPassSecurityQuestion extends Fragment {

    LockFlowHost host;
    KeyboardVisibilityHelper keyboardHelper;
    TextView answer1Error;
    TextView answer2Error;
    String answer1;
    String answer2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must implement LockFlowHost, or this cast throws ClassCastException during
        // attach.
        host = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_security_question, null);
        // Expected answers are read again each time the view is created, so they reflect Prefs at
        // that moment rather than at attach.
        answer1 = Prefs.getString(getActivity(), Prefs.SECURITY_ANSWER_1);
        answer2 = Prefs.getString(getActivity(), Prefs.SECURITY_ANSWER_2);
        ((TextView) view.findViewById(R.id.tv_question_1)).setText(Prefs.getString(getActivity(), Prefs.SECURITY_QUESTION_1));
        ((TextView) view.findViewById(R.id.tv_question_2)).setText(Prefs.getString(getActivity(), Prefs.SECURITY_QUESTION_2));
        EditText answerOne = (EditText) view.findViewById(R.id.et_answer_1);
        EditText answerTwo = (EditText) view.findViewById(R.id.et_answer_2);
        answer1Error = (TextView) view.findViewById(R.id.tv_answer_1_error);
        answer2Error = (TextView) view.findViewById(R.id.tv_answer_2_error);
        LinearLayout footerLayout = (LinearLayout) view.findViewById(R.id.ll_security_footer);
        // The watchers get only the fragment, while the reset and submit listeners below also get
        // both answer fields.
        answerOne.addTextChangedListener(new SecurityAnswerOneTextWatcher(this));
        answerTwo.addTextChangedListener(new SecurityAnswerTwoTextWatcher(this));
        view.findViewById(R.id.tv_back_question).setOnClickListener(new SecurityQuestionBackClickListener(this));
        view.findViewById(R.id.tv_reset_answers).setOnClickListener(new SecurityQuestionResetClickListener(this, answerOne, answerTwo));
        view.findViewById(R.id.btn_submit_answers).setOnClickListener(new SecurityQuestionSubmitClickListener(this, answerOne, answerTwo));
        // Same setup as the verification screen: the listener is set before init, and here it is
        // given the footer layout.
        keyboardHelper = new KeyboardVisibilityHelper(view, (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE), getActivity());
        keyboardHelper.setKeyboardListener(new SecurityQuestionLayoutListener(this, footerLayout));
        keyboardHelper.init();
        return view;
    }
}
