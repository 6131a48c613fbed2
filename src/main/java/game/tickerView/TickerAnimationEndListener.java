/*
 * On animation end, notifies the ticker's column manager first, then lets the ticker check whether
 * it needs a new layout, then redraws it.
 */
package game.tickerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TickerAnimationEndListener extends AnimatorListenerAdapter {
    final TickerView ticker;

    TickerAnimationEndListener(TickerView ticker) {
        this.ticker = ticker;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ticker.columnManager.onAnimationEnd();
        ticker.checkForRelayout();

        ticker.invalidate();
    }
}
