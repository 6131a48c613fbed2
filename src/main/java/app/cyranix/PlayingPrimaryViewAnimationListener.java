/*
 * When the animation ends, hides the left card view, shows the bottom card slot, redraws the frame
 * and raises the seat views; start and repeat do nothing. Only the hidden view differs from the
 * secondary listener.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;

class PlayingPrimaryViewAnimationListener implements Animation.AnimationListener{

    final PlayingActivity activity;
    PlayingPrimaryViewAnimationListener(PlayingActivity activity){this.activity=activity;}

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        activity.leftCardLeft.setVisibility(View.GONE);
        activity.cardSlotBottom.setVisibility(View.VISIBLE);
        activity.playingFrame.invalidate();
        activity.bringSeatViewsToFront();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
