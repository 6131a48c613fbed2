package app.cyranix;

import android.os.Handler;
import android.view.ViewTreeObserver;

// Stores rightSeat2's screen location, then removes itself from the view tree after a delay.
class RightSeat2LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayingActivity activity;

    RightSeat2LayoutListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onGlobalLayout() {
        // This overwrites the locationBuffer shared with the other seat listeners.
        activity.rightSeat2.getLocationOnScreen(activity.locationBuffer);
        // Removal is delayed one second, so layouts in that window update the location again.
        new Handler().postDelayed(new RightSeat2LayoutUnregister(this, this), 1000L);
    }
}
