/*
 * On each animation frame, passes the interpolated fraction to the ticker's column manager, then
 * lets the ticker check whether it needs a new layout, then redraws it.
 */
package game.tickerView;

import android.animation.ValueAnimator;

class TickerAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final TickerView ticker;

    TickerAnimationUpdater(TickerView ticker) {
        this.ticker = ticker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();

        ticker.columnManager.setAnimationProgress(progress);
        ticker.checkForRelayout();

        ticker.invalidate();
    }
}
