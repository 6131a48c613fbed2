/*
 * When the animation ends, hides the deck image, shows the bottom card slot, redraws the frame and
 * raises the seat views; start and repeat do nothing. Only the hidden view differs from the
 * primary listener.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;

class PlayingSecondaryViewAnimationListener implements Animation.AnimationListener{

    final PlayingActivity activity;
    PlayingSecondaryViewAnimationListener(PlayingActivity activity){this.activity=activity;}

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        activity.deckImage.setVisibility(View.GONE);
        activity.cardSlotBottom.setVisibility(View.VISIBLE);
        activity.playingFrame.invalidate();
        activity.bringSeatViewsToFront();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
