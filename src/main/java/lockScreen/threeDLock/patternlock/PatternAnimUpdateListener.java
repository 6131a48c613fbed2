/*
 * On each animation frame, copies the animator's float value into a dot and invalidates the view
 * so the next draw uses it.
 */
package lockScreen.threeDLock.patternlock;

import android.animation.ValueAnimator;

class PatternAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PatternLockView lockView;
    final PatternLockView.PatternDot dot;

    PatternAnimUpdateListener(PatternLockView patternLockView, PatternLockView.PatternDot patternDot) {
        lockView = patternLockView;
        dot = patternDot;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects a float-valued animator such as ValueAnimator.ofFloat; any other value type
        // fails this cast.
        dot.animationValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        lockView.invalidate();
    }
}
