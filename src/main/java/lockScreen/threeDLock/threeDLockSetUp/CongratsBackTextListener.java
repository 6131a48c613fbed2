/*
 * Closes the hosting activity when the completion screen's back text is tapped, the same action as
 * the arrow.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class CongratsBackTextListener implements View.OnClickListener {
    final CongratsFragment fragment;

    CongratsBackTextListener(CongratsFragment congratsFragment) {
        this.fragment = congratsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
