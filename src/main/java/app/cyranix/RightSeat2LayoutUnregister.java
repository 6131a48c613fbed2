/*
 * RightSeat2LayoutListener posts this with a one-second delay and passes itself as both owner and
 * listener, so running it detaches that listener after rightSeat2's screen location has been
 * stored.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

// Removes the given layout listener from rightSeat2's view tree.
class RightSeat2LayoutUnregister implements Runnable {
    final RightSeat2LayoutListener owner;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    RightSeat2LayoutUnregister(RightSeat2LayoutListener rightSeat2LayoutListener, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.owner = rightSeat2LayoutListener;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public void run() {
        owner.activity.rightSeat2.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
    }
}
