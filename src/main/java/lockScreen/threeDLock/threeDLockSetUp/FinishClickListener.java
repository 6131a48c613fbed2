/*
 * On a click, finishes the activity that hosts the given WelcomeSlideFragment.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final WelcomeSlideFragment fragment;

    FinishClickListener(WelcomeSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
