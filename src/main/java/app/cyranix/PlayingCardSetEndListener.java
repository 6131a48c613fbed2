/*
 * Loops the AnimationSet on animCardTop and counts how many times it has played in tricksLeft.
 * When the set ends in the foreground, the counter goes up and the set restarts until the counter
 * reaches 13. A pending bid or the 13th play hides the card views and resets the counter instead.
 * In the background, all four counters and the trick views are reset and every card animation is
 * stopped.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

class PlayingCardSetEndListener implements Animation.AnimationListener {
    private final PlayingActivity activity;
    private final AnimationSet set;

    PlayingCardSetEndListener(PlayingActivity activity, AnimationSet set) {
        this.activity = activity;
        this.set = set;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Clears the finished set before it is restarted or the view is hidden.
        if (activity.animCardTop.getAnimation() != null) {
            activity.animCardTop.clearAnimation();
        }
        if (activity.isAppInForeground()) {
            // Starting from 0, ends 1 to 12 restart the set and the 13th stops it, giving 13 plays
            // without a bid.
            activity.tricksLeft++;
            if (!activity.bidPending) {
                if (activity.tricksLeft < 13) {
                    activity.animCardTop.startAnimation(set);
                }
                else {
                    if (activity.animCardTop.getAnimation() != null) {
                        activity.animCardTop.clearAnimation();
                    }
                    // A complete run hides this card and animCardBottom and clears the centre
                    // text.
                    activity.animCardTop.setVisibility(View.GONE);
                    activity.animCardBottom.setVisibility(View.GONE);
                    activity.tricksLeft = 0;
                    activity.centerTextOne.setVisibility(View.GONE);
                }
            } else {
                // A pending bid cuts the loop short and resets only tricksLeft.
                activity.tricksLeft = 0;
                activity.centerTextOne.setVisibility(View.GONE);
                if (activity.animCardTop.getAnimation() != null) {
                    activity.animCardTop.clearAnimation();
                }
                activity.animCardTop.setVisibility(View.GONE);
                activity.animCardBottom.setVisibility(View.GONE);
            }
        } else {
            // In the background, every counter and all four card animations are reset together, so
            // no loop resumes partway through.
            activity.resetTrickViews();
            activity.tricksBottom = 0;
            activity.tricksLeft = 0;
            activity.tricksTop = 0;
            activity.tricksRight = 0;
            activity.centerTextOne.setVisibility(View.GONE);
            if (activity.animCardBottom.getAnimation() != null) {
                activity.animCardBottom.clearAnimation();
            }
            if (activity.animCardTop.getAnimation() != null) {
                activity.animCardTop.clearAnimation();
            }
            if (activity.animCardLeft2.getAnimation() != null) {
                activity.animCardLeft2.clearAnimation();
            }
            if (activity.animCardSelf.getAnimation() != null) {
                activity.animCardSelf.clearAnimation();
            }
            activity.animCardBottom.setVisibility(View.GONE);
            activity.animCardSelf.setVisibility(View.GONE);
        }

    }
}
