/*
 * Copies each animated integer from the presenter's progress animator into horizontalProgress,
 * logging the value before and the stored progress after.
 */
package luckydraw.spin;

import android.animation.ValueAnimator;
import android.util.Log;

import add_more.Login.binding.SpinWheelBinding;
import utils.AppUtils;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LuckyWheelPresenter presenter;
    final SpinWheelBinding binding;

    ProgressUpdateListener(LuckyWheelPresenter p, SpinWheelBinding b) {
        this.presenter = p;
        this.binding = b;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator progressAnimator) {
        AppUtils.logDebug("","" + (int) progressAnimator.getAnimatedValue());
        // getAnimatedValue returns an Object; for an ofInt animator it is an Integer, so the cast
        // unboxes it.
        binding.horizontalProgress.setProgress((int) progressAnimator.getAnimatedValue());
        Log.e("getAnimatedValue()",String.valueOf(binding.horizontalProgress.getProgress()));
    }
}
