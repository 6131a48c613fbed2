/*
 * Click handler for the forgot/cancel text under the pattern. Like the back handlers, it finishes
 * the hosting activity.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class ChangePasswordCancelClickListener implements View.OnClickListener {
    final ChangePasswordFragment owner;

    ChangePasswordCancelClickListener(ChangePasswordFragment where) {
        owner = where;
    }

    public void onClick(View view) {
        owner.getActivity().finish();
    }
}
