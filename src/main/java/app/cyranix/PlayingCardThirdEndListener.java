/*
 * Loops the AnimationSet on animCardSelf and counts how many times it has played in tricksTop.
 * When the set ends in the foreground, the counter goes up and the set restarts while the counter
 * is below 13 and no bid is pending. Otherwise it hides animCardSelf and animCardBottom and resets
 * the counter. In the background, all four counters and the trick views are reset and every card
 * animation is stopped.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

class PlayingCardThirdEndListener implements Animation.AnimationListener {
    private final PlayingActivity activity;
    private final AnimationSet set;

    PlayingCardThirdEndListener(PlayingActivity activity, AnimationSet set) {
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
        // Clears the finished set so a restart or hide starts from a clean view.
        if (activity.animCardSelf.getAnimation() != null) {
            activity.animCardSelf.clearAnimation();
        }

        if (activity.isAppInForeground()) {
            // With the count starting at 0, ends 1 to 12 restart the set and the 13th stops it.
            activity.tricksTop++;
            if (!activity.bidPending) {
                if (activity.tricksTop < 13) {
                    activity.animCardSelf.startAnimation(set);
                } else {
                    if (activity.animCardSelf.getAnimation() != null) {
                        activity.animCardSelf.clearAnimation();
                    }
                    // A full run hides this card and animCardBottom and clears the centre text.
                    activity.animCardSelf.setVisibility(View.GONE);
                    activity.animCardBottom.setVisibility(View.GONE);
                    activity.tricksTop = 0;
                    activity.centerTextOne.setVisibility(View.GONE);
                }
            } else {
                // A pending bid ends the loop early and resets only tricksTop.
                activity.tricksTop = 0;
                activity.centerTextOne.setVisibility(View.GONE);
                if (activity.animCardSelf.getAnimation() != null) {
                    activity.animCardSelf.clearAnimation();
                }
                activity.animCardSelf.setVisibility(View.GONE);
                activity.animCardBottom.setVisibility(View.GONE);
            }
        } else {
            // In the background, every counter and card animation is reset, not just this loop's.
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
