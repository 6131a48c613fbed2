/*
 * On a click, opens the question picker with the first question adapter and the name "spinner1",
 * which SpinnerItemClickListener treats as the first question.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class SpinnerOneClickListener implements View.OnClickListener {
    final SecurityQuestionSetUpFragment fragment;

    SpinnerOneClickListener(SecurityQuestionSetUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showQuestionPicker(fragment.firstQuestionAdapter, "spinner1");
    }
}
