/*
 * When its animation ends, it puts the center card and then the overlay in front, redraws the
 * playing frame, and two seconds later runs DelayedUiPoster.
 */
package app.cyranix;

import android.os.Handler;
import android.view.animation.Animation;

class ThirdAnimationListener implements Animation.AnimationListener
{
    final PlayingActivity activity;

    ThirdAnimationListener(PlayingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.centerCardImage.bringToFront();
        activity.playingFrame.invalidate();
        activity.bringOverlayToFront();
        // The Handler uses the looper of the thread calling onAnimationEnd.
        new Handler().postDelayed(new DelayedUiPoster(this), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
