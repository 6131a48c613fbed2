/*
 * Click handler for the later button on the change-password screen. It closes the whole hosting
 * activity, not just this screen.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class ChangePasswordBackClickListener implements View.OnClickListener {
    final ChangePasswordFragment owner;

    ChangePasswordBackClickListener(ChangePasswordFragment where) {
        owner = where;
    }

    public void onClick(View view) {
        owner.getActivity().finish();
    }
}
