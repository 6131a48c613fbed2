/*
 * Calls the wrapped click listener when a touch ends with ACTION_UP.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a finished touch (finger lifted) into a click for the given listener.
 */
public class ClickTouchListener implements View.OnTouchListener {
    private final View.OnClickListener listener;

    public ClickTouchListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.onClick(view);
        }
        // Returning true consumes every event, so the view's own click and long-click handling
        // never runs, and the click fires on lift even if the finger moved off the view.
        return true;
    }
}
