/*
 * On every global layout pass, stores the bottom seat's on-screen position in the activity's
 * shared locationBuffer array, keeping it current after layout changes.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

class PlayingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayingActivity activity;

    PlayingLayoutListener(PlayingActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onGlobalLayout() {
        this.activity.bottomSeat.getLocationOnScreen(this.activity.locationBuffer);
    }
}
