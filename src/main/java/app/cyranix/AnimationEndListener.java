/*
 * When an animation ends, raises the center card, redraws the playing frame, brings the overlay
 * forward, and two seconds later runs an OwnerRunnable built from this listener.
 */
package app.cyranix;

import android.os.Handler;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final PlayingActivity activity;

    AnimationEndListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.centerCardImage.bringToFront();
        activity.playingFrame.invalidate();
        activity.bringOverlayToFront();
        Handler h = new Handler();
        h.postDelayed(new OwnerRunnable(this), 2000);
    }

}
