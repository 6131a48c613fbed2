/*
 * Acts only when its animation ends. If the activity's isPlayLocked flag is set, it clears the
 * flag, shows bottomCard in place of handCards[6] and brings bottomCard to the front.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;

class PlayingEndAnimationListener implements Animation.AnimationListener {

    final PlayingActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    PlayingEndAnimationListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing the flag first means the swap happens once per lock.
        if (this.activity.isPlayLocked) {
            this.activity.isPlayLocked = false;
            this.activity.bottomCard.setVisibility(View.VISIBLE);
            this.activity.handCards[6].setVisibility(View.GONE);
            this.activity.bottomCard.bringToFront();
        }
    }
}
