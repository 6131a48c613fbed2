/*
 * When its animation ends, this swaps cardSlot3 out for rightCard, redraws playingFrame and brings
 * the seat views back to the front. Start and repeat events are ignored.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;

class PlayingSlideAnimationListener implements Animation.AnimationListener {

    final PlayingActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    PlayingSlideAnimationListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.cardSlot3.setVisibility(View.GONE);
        this.activity.rightCard.setVisibility(View.VISIBLE);
        this.activity.playingFrame.invalidate();
        this.activity.bringSeatViewsToFront();
    }
}
