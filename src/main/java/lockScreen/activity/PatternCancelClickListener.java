/*
 * Click handler for the pattern drawer's cancel link that resets the slide-to-unlock slider and
 * closes the drawer. No close of the lock is attempted, so the lock stays up.
 */
package lockScreen.activity;

import android.view.View;

class PatternCancelClickListener implements View.OnClickListener {

    final LockScreenPassActivity activity;

    @Override
    public void onClick(View v) {
        PatternCancelClickListener.this.activity.slideToUnlockView.resetSlider();
        PatternCancelClickListener.this.activity.slidingDrawer.close();
    }

    PatternCancelClickListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
