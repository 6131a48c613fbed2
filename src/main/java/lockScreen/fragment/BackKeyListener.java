/*
 * Consumes the back key on release and asks the fragment's host to close the lock with false and
 * an empty string; key presses and other keys pass through unhandled.
 */
package lockScreen.fragment;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final LockScreenPassFragment fragment;

    BackKeyListener(LockScreenPassFragment lockScreenPassFragment) {
        fragment = lockScreenPassFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.listener.onCloseLock(false, "");
            return true;
        }
        return false;
    }
}
