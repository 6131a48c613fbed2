/*
 * Animation listener that, when the animation ends while the activity's play lock is set, clears
 * the lock and removes the card at the index given at construction. The lock check means an
 * already unlocked activity loses no card.
 */
package app.cyranix;

import android.view.animation.Animation;

class DelayedAnimationListener implements Animation.AnimationListener{

    final PlayingActivity activity;
    final int targetIndex;
    DelayedAnimationListener(PlayingActivity activity, int targetIndex){this.activity=activity; this.targetIndex=targetIndex;}
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(activity.isPlayLocked){
            activity.isPlayLocked = false;
            activity.removeCardAt(targetIndex);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
