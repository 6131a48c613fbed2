/*
 * Back-key handler for the lock-type chooser that finishes the hosting activity on key-up.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.KeyEvent;
import android.view.View;

class SecurityTypeBackKeyListener implements View.OnKeyListener {
    final SecurityTypeFragment owner;

    SecurityTypeBackKeyListener(SecurityTypeFragment where) {
        owner = where;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent) {
        // Returning false for every other event leaves it to default handling.
        if (keyevent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            owner.getActivity().finish();
            return true;
        } else {
            return false;
        }
    }
}
