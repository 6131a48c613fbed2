/*
 * Moves one dot along a straight line. On each frame it maps the animator's fraction onto start
 * and end coordinates fixed at construction, writes the result to the dot and redraws the view.
 */
package lockScreen.threeDLock.patternlock;

import android.animation.ValueAnimator;

class PatternPointAnimator implements ValueAnimator.AnimatorUpdateListener {
    final float startX;
    final float endX;
    final float startY;
    final float endY;
    final PatternLockView lockView;
    final PatternLockView.PatternDot dot;

    PatternPointAnimator(PatternLockView patternLockView, PatternLockView.PatternDot patternDot, float fromX, float toX, float fromY, float toY) {
        lockView = patternLockView;
        dot = patternDot;
        startX = fromX;
        endX = toX;
        startY = fromY;
        endY = toY;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        PatternLockView.PatternDot patternDot = dot;
        // Linear interpolation between the start and end positions
        float remaining = 1.0f - floatValue;
        patternDot.x = (startX * remaining) + (endX * floatValue);
        patternDot.y = (remaining * startY) + (floatValue * endY);
        lockView.invalidate();
    }
}
