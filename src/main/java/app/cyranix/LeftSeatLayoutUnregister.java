/*
 * LeftSeatLayoutListener posts this with a one-second delay and passes itself as both owner and
 * listener, so running it detaches that same listener after leftSeat's screen location has been
 * stored.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

// Removes the given layout listener from leftSeat's view tree.
class LeftSeatLayoutUnregister implements Runnable {
    final LeftSeatLayoutListener owner;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    LeftSeatLayoutUnregister(LeftSeatLayoutListener leftSeatLayoutListener, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.owner = leftSeatLayoutListener;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public void run() {
        owner.activity.leftSeat.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
    }
}
