/*
 * On a click, finishes the activity that hosts the given SecurityQuestionSetUpFragment, which
 * closes the setup flow.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SecurityQuestionSetUpFragment fragment;

    CloseClickListener(SecurityQuestionSetUpFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
