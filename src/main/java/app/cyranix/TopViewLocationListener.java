/*
 * Each time the layout pass fires, stores leftSeat's on-screen x and y in the shared
 * locationBuffer. This overwrites whatever another seat listener stored there.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

class TopViewLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PlayingActivity activity;

    TopViewLocationListener(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void onGlobalLayout() {
        activity.leftSeat.getLocationOnScreen(activity.locationBuffer);

    }
}
