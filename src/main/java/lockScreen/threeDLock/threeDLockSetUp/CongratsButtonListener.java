/*
 * Handles the completion screen's main button. In the set_up flow it starts the overlay service
 * and then closes the activity. With a null flow type, or any other value, it opens the security
 * questions instead.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class CongratsButtonListener implements View.OnClickListener {
    final CongratsFragment fragment;

    CongratsButtonListener(CongratsFragment congratsFragment) {
        this.fragment = congratsFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.flowType == null || !this.fragment.flowType.equals("set_up")) {
            this.fragment.openSecurityChoice();
            return;
        }
        this.fragment.startOverlayService();
        this.fragment.getActivity().finish();
    }
}
