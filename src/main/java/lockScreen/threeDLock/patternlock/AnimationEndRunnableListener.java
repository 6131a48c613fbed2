/*
 * Runs a supplied action once an animator ends, so a pattern animation can chain a follow-up step.
 * A null action makes the end a no-op.
 */
package lockScreen.threeDLock.patternlock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndRunnableListener extends AnimatorListenerAdapter {

    final Runnable endAction;
    final PatternLockView lockView;


    AnimationEndRunnableListener(PatternLockView patternLockView, Runnable runnable) {
        lockView = patternLockView;
        endAction = runnable;
    }

    /**
     * Animator calls this after a cancel as well as after a normal finish, so the action runs in
     * both cases.
     */
    public void onAnimationEnd(Animator animator) {
        Runnable runnable = endAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}
