/*
 * Click handler for the PIN drawer's cancel link that resets the slide-to-unlock slider and closes
 * the drawer. The lock itself stays on screen.
 */
package lockScreen.activity;

import android.view.View;

class PinCancelClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        PinCancelClickListener.this.activity.slideToUnlockView.resetSlider();
        PinCancelClickListener.this.activity.slidingDrawer.close();
    }

    PinCancelClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
