/*
 * Global-layout listener that copies bottomSeat's screen position into PlayingActivity's shared
 * locationBuffer array.
 */
package app.cyranix;

import android.os.Handler;
import android.view.ViewTreeObserver;

class BottomSeatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayingActivity activity;

    BottomSeatLayoutListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    /**
     * Stores the bottom seat's screen position in locationBuffer on every layout pass.
     * BottomSeatLayoutUnregister runs 1000 ms later.
     */
    public void onGlobalLayout() {
        this.activity.bottomSeat.getLocationOnScreen(this.activity.locationBuffer);
        // new Handler() binds to the calling thread's looper, the UI thread for layout callbacks.
        // Each layout pass posts another task, so several can be pending at once.
        new Handler().postDelayed(new BottomSeatLayoutUnregister(this, this), 1000);
    }
}
