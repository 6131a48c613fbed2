/*
 * When its animation ends, it puts the center card and then the overlay in front and redraws the
 * playing frame. Two seconds later it starts ViewResetPoster, which leads to ViewResetTask
 * resizing and hiding the card.
 */
package app.cyranix;

import android.os.Handler;
import android.view.animation.Animation;

class FourthAnimationListener implements Animation.AnimationListener
{
    final PlayingActivity activity;

    FourthAnimationListener(PlayingActivity activity)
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
        // The Handler binds to the looper of the thread calling onAnimationEnd, and the delay is
        // 2000 ms.
        new Handler().postDelayed(new ViewResetPoster(this), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
