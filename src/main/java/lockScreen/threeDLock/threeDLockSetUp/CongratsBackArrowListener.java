/*
 * Closes the hosting activity when the completion screen's back arrow is tapped, whatever the flow
 * type.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class CongratsBackArrowListener implements View.OnClickListener {
    final CongratsFragment fragment;

    CongratsBackArrowListener(CongratsFragment congratsFragment) {
        this.fragment = congratsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
