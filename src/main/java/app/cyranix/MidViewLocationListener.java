/*
 * Each time the layout pass fires, stores topSeat's on-screen position in locationBuffer. The
 * other seat listeners overwrite that same array.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

class MidViewLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PlayingActivity activity;

    MidViewLocationListener(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }


    @Override
    public void onGlobalLayout() {
        activity.topSeat.getLocationOnScreen(activity.locationBuffer);

    }
}
