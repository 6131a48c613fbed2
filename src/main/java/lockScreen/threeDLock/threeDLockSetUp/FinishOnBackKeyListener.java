/*
 * Finishes the WelcomeSlideFragment's activity when the back key is released on the focused view,
 * and consumes that event.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.view.KeyEvent;
import android.view.View;

class FinishOnBackKeyListener implements View.OnKeyListener {
    final WelcomeSlideFragment fragment;

    FinishOnBackKeyListener(WelcomeSlideFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP of KEYCODE_BACK is handled, so one press finishes the activity once.
        // Every other key or action returns false, leaving normal handling in place.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                fragment.getActivity().finish();
                return true;
            }
        }
        return false;
    }
}
