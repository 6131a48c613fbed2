/*
 * Re-enables the playing activity's back-menu frame once the animation it listens to ends. The
 * start and repeat callbacks do nothing.
 */
package app.cyranix;

import android.view.animation.Animation;

class ButtonEnableAnimationListener implements Animation.AnimationListener {
    final PlayingActivity activity;

    ButtonEnableAnimationListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.backMenuFrame.setEnabled(true);
    }
}
