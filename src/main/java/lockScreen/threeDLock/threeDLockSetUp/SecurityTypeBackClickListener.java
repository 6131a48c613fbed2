/*
 * Click handler for the header back arrow of the lock-type chooser; it finishes the hosting
 * activity.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.View;

class SecurityTypeBackClickListener implements View.OnClickListener {
    final SecurityTypeFragment owner;

    SecurityTypeBackClickListener(SecurityTypeFragment where) {
        owner = where;
    }

    public void onClick(View view) {
        owner.getActivity().finish();
    }
}
