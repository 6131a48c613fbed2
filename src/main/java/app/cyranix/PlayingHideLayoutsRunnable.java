/*
 * Hides bottomUserBootAmount, leftUserBootAmount, rightUserBootAmount and cornerIconTwo, then
 * shows pointsLayout. INVISIBLE keeps the hidden views' space, so the surrounding layout does not
 * shift.
 */
package app.cyranix;

import android.view.View;

class PlayingHideLayoutsRunnable implements Runnable {
    private final PlayingActivity activity;

    PlayingHideLayoutsRunnable(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bottomUserBootAmount.setVisibility(View.INVISIBLE);
        activity.leftUserBootAmount.setVisibility(View.INVISIBLE);
        activity.cornerIconTwo.setVisibility(View.INVISIBLE);
        activity.rightUserBootAmount.setVisibility(View.INVISIBLE);
        activity.pointsLayout.setVisibility(View.VISIBLE);
    }
}
