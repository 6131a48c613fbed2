/*
 * Handles the later button on the pattern confirmation screen. It pops the fragment back stack
 * down to the entry named security and keeps that entry.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class ConfirmLaterClickListener implements View.OnClickListener {
    final ConfirmPatternFragment fragment;

    ConfirmLaterClickListener(ConfirmPatternFragment confirmPatternFragment) {
        this.fragment = confirmPatternFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getFragmentManager().popBackStack("security", 0);
    }
}
