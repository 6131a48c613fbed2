/*
 * Hides the call confirmation panel on click; the stored call data is left as it was and the lock
 * stays open.
 */
package lockScreen.fragment;

import android.view.View;

class CancelCallListener implements View.OnClickListener {
    final LockScreenPassFragment fragment;

    CancelCallListener(LockScreenPassFragment lockScreenPassFragment) {
        fragment = lockScreenPassFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.callLayout.setVisibility(View.GONE);
    }
}
