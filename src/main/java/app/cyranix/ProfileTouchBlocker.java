/*
 * Consumes every touch on the view it is attached to by returning true, so the event is not passed
 * on to views behind it.
 */
package app.cyranix;

import android.view.MotionEvent;
import android.view.View;

class ProfileTouchBlocker implements View.OnTouchListener {
    private final ProfileScreen screen;

    ProfileTouchBlocker(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
