/*
 * Runnable that reaches the playing activity through its BottomSeatLayoutListener owner; the
 * listener to detach is stored separately from the owner, so any registered layout listener can be
 * passed in.
 */
package app.cyranix;

import android.view.ViewTreeObserver;

// Removes the given layout listener from bottomSeat's view tree.
class BottomSeatLayoutUnregister implements Runnable {
    final BottomSeatLayoutListener owner;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    BottomSeatLayoutUnregister(BottomSeatLayoutListener owner, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.activity.bottomSeat.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
    }
}
