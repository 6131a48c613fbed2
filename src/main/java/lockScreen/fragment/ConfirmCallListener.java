/*
 * On click, closes the lock through the fragment's callback with true and the call data stored
 * when the panel was shown.
 */
package lockScreen.fragment;

import android.view.View;

class ConfirmCallListener implements View.OnClickListener {
    final LockScreenPassFragment fragment;

    ConfirmCallListener(LockScreenPassFragment lockScreenPassFragment) {
        fragment = lockScreenPassFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onCloseLock(true, fragment.callData);
    }
}
