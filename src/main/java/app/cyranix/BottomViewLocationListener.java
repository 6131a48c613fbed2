/*
 * Each time the layout pass fires, stores rightSeat2's on-screen x and y in the activity's shared
 * locationBuffer array.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

class BottomViewLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PlayingActivity activity;

    BottomViewLocationListener(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void onGlobalLayout() {
        activity.rightSeat2.getLocationOnScreen(activity.locationBuffer);

    }
}
