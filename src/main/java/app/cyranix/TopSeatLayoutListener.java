package app.cyranix;

import android.os.Handler;
import android.view.ViewTreeObserver;

// Stores topSeat's screen location, then removes itself from the view tree after a delay.
class TopSeatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayingActivity activity;

    TopSeatLayoutListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onGlobalLayout() {
        // This overwrites the locationBuffer shared with the other seat listeners.
        activity.topSeat.getLocationOnScreen(activity.locationBuffer);
        // Removal is delayed one second, so extra layout passes in that window update the location
        // again.
        new Handler().postDelayed(new TopSeatLayoutUnregister(this, this), 1000L);
    }
}
