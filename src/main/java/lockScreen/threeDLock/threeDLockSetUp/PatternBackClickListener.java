/*
 * Forwards a tap on the pattern creation screen's later text to the activity's back handling, as
 * if the back key were pressed.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class PatternBackClickListener implements View.OnClickListener {
    final CreatePatternFragment fragment;

    PatternBackClickListener(CreatePatternFragment createPatternFragment) {
        this.fragment = createPatternFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
