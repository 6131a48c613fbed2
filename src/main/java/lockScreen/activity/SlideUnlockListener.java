/*
 * Every completed slide calls onCloseLock with false and an empty string; whether a PIN or a
 * pattern is asked for first is decided inside onCloseLock.
 */
package lockScreen.activity;

import calroVan.CalroVan;

/**
 * Slide to unlock: closes the lock, or asks for the PIN or pattern first when one is set.
 */
class SlideUnlockListener implements CalroVan.OnSlideCompleteListener {

    final LockScreenPassActivity activity;

    SlideUnlockListener(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideComplete(CalroVan view) {
        activity.onCloseLock(false, "");
    }
}
