/*
 * Key handler that closes the hosting activity when Back is released on the change-password view.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.KeyEvent;
import android.view.View;

class ChangePasswordBackKeyListener implements View.OnKeyListener {
    final ChangePasswordFragment owner;

    ChangePasswordBackKeyListener(ChangePasswordFragment where) {
        owner = where;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent) {
        // Only the key-up of Back is consumed. Returning false lets every other key, including
        // Back's key-down, reach default handling.
        if (keyevent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            owner.getActivity().finish();
            return true;
        } else {
            return false;
        }
    }
}
