/*
 * Back-key handler for the overlay permission screen that finishes the hosting activity on key-up.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.KeyEvent;
import android.view.View;

class OverlayBackKeyListener implements View.OnKeyListener {
    final OverlayPermissionFragment owner;

    OverlayBackKeyListener(OverlayPermissionFragment where) {
        owner = where;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent) {
        // Other keys, and the key-down of Back, return false so default handling still runs.
        if (keyevent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            owner.getActivity().finish();
            return true;
        } else {
            return false;
        }
    }
}
