/*
 * On a click, opens the question picker with the second question adapter and the name "spinner2".
 * SpinnerItemClickListener treats any name other than "spinner1" as the second question.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class SpinnerTwoClickListener implements View.OnClickListener {
    final SecurityQuestionSetUpFragment fragment;

    SpinnerTwoClickListener(SecurityQuestionSetUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showQuestionPicker(fragment.secondQuestionAdapter, "spinner2");
    }
}
