package lockScreen.threeDLock.patternlock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Clears a dot's animator reference when its animation ends, including after a cancel. Once the
 * animation stops, the dot no longer holds the finished animator.
 */
class PatternAnimEndListener extends AnimatorListenerAdapter {
    final PatternLockView lockView;
    final PatternLockView.PatternDot dot;

    PatternAnimEndListener(PatternLockView patternLockView, PatternLockView.PatternDot patternDot) {
        lockView = patternLockView;
        dot = patternDot;
    }

    public void onAnimationEnd(Animator animator) {
        dot.animator = null;
    }
}
