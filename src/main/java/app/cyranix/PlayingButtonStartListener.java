/*
 * Disables the back-menu frame as soon as its animation starts, so the frame takes no clicks while
 * it moves. Repeat and end do nothing.
 */
package app.cyranix;

import android.view.animation.Animation;

class PlayingButtonStartListener implements Animation.AnimationListener {

    private final PlayingActivity activity;

    PlayingButtonStartListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation anim) {
        activity.backMenuFrame.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
    }
}
