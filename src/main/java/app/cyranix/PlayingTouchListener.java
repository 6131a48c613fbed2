/*
 * Treats a touch that lifts higher than it went down as an upward swipe and passes the view to
 * onCardClicked. Returning false leaves the event to other handlers.
 */
package app.cyranix;

import android.view.MotionEvent;
import android.view.View;

class PlayingTouchListener implements View.OnTouchListener {
    final PlayingActivity activity;
    // Y position of the last ACTION_DOWN, used to detect an upward swipe
    private int downY = -1;

    PlayingTouchListener(PlayingActivity owner) {
        activity = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN.
        if (event.getAction() == 0) {
            downY = (int) event.getY();
        }
        // Action 1 is ACTION_UP. Screen Y grows downward, so a press at 400 released at 350 counts
        // as a swipe up, while a plain tap at the same Y does not.
        if (event.getAction() == 1 && ((int) event.getY()) < downY) {
            this.activity.onCardClicked(view);
        }
        return false;
    }
}
