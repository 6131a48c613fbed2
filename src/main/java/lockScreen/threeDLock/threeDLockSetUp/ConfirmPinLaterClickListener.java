/*
 * Handles the later button on the PIN confirmation screen by popping back to the security
 * back-stack entry, which is kept.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

import utils.AppUtils;

class ConfirmPinLaterClickListener implements View.OnClickListener {
    final ConfirmPinFragment fragment;

    ConfirmPinLaterClickListener(ConfirmPinFragment confirmPinFragment) {
        this.fragment = confirmPinFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            this.fragment.getFragmentManager().popBackStack("security", 0);
        } catch (Exception e) {
            // Any exception from reaching the fragment manager or from popping is logged by
            // message. The activity's own back handling is then used instead.
            AppUtils.logDebug("", e.getMessage());
            this.fragment.getActivity().onBackPressed();
        }
    }
}
