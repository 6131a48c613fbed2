/*
 * Sends a tap on the PIN creation screen's back control to the activity's back handling, as if the
 * back key were pressed.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class CreatePinBackClickListener implements View.OnClickListener {
    final PinSetupFragment fragment;

    CreatePinBackClickListener(PinSetupFragment pinSetupFragment) {
        this.fragment = pinSetupFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
