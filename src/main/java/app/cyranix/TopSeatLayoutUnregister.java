/*
 * TopSeatLayoutListener posts this with a one-second delay and passes itself as both owner and
 * listener, so running it detaches that listener after topSeat's screen location has been stored.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

// Removes the given layout listener from topSeat's view tree.
class TopSeatLayoutUnregister implements Runnable {
    final TopSeatLayoutListener owner;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    TopSeatLayoutUnregister(TopSeatLayoutListener topSeatLayoutListener, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.owner = topSeatLayoutListener;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public void run() {
        owner.activity.topSeat.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
    }
}
