/*
 * A task that reads the view's current dot animation settings when it runs, not when it is built.
 * It then starts the animation for one dot with those settings.
 */
package lockScreen.threeDLock.patternlock;

class PatternDrawRunnable implements Runnable {
    final PatternLockView lockView;
    final PatternLockView.PatternDot dot;

    PatternDrawRunnable(PatternLockView patternLockView, PatternLockView.PatternDot patternDot) {
        lockView = patternLockView;
        dot = patternDot;
    }

    public void run() {
        // Runs the dot animation again without an end action
        PatternLockView view = lockView;
        view.animatePattern(view.dotAnimStartValue, lockView.dotAnimEndValue, lockView.dotAnimDuration, lockView.dotAnimInterpolator, dot, null);
    }
}
