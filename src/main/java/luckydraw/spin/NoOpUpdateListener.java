/*
 * Animation update listener whose callback does nothing, so frames of its animator trigger no
 * work.
 */
package luckydraw.spin;

import android.animation.ValueAnimator;

class NoOpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LuckyWheelPresenter presenter;

    NoOpUpdateListener(LuckyWheelPresenter p) { this.presenter = p; }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

    }
}
