package app.cyranix;

import android.os.Handler;
import android.view.ViewTreeObserver;

// Stores leftSeat's screen location, then removes itself from the view tree after a delay.
class LeftSeatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayingActivity activity;

    LeftSeatLayoutListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onGlobalLayout() {
        // All seat listeners write into the shared locationBuffer, so the last layout to run
        // decides its contents.
        activity.leftSeat.getLocationOnScreen(activity.locationBuffer);
        // Layout passes within the next second also refresh the location before the listener is
        // removed.
        new Handler().postDelayed(new LeftSeatLayoutUnregister(this, this), 1000L);
    }
}
