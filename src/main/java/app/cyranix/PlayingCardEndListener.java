/*
 * Loops the card animation on animCardLeft2 and counts how many times it has played in
 * tricksRight. When an animation ends in the foreground, the counter goes up and the same
 * translate animation restarts. Once the counter reaches 13 or a bid is pending, the card views
 * are hidden and the counter is reset. In the background, all four counters and the trick views
 * are reset and every card animation is stopped.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class PlayingCardEndListener implements Animation.AnimationListener {
    private final PlayingActivity activity;
    private final TranslateAnimation animation;

    PlayingCardEndListener(PlayingActivity activity, TranslateAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {

        // Detaching the finished animation first lets startAnimation below begin from a clean
        // state.
        if (activity.animCardLeft2.getAnimation() != null) {
            activity.animCardLeft2.clearAnimation();
        }
        if (activity.isAppInForeground()) {
            // If the count starts at 0, the first end makes it 1 and ends 1 to 12 restart the
            // animation. The 13th end fails the test, so the card plays 13 times when no bid
            // interrupts.
            activity.tricksRight++;
            if (!activity.bidPending) {
                if (activity.tricksRight < 13) {
                    activity.animCardLeft2.startAnimation(animation);
                } else {
                    if (activity.animCardLeft2.getAnimation() != null) {
                        activity.animCardLeft2.clearAnimation();
                    }
                    // Ending a full run hides both this card and animCardBottom and clears the
                    // centre text.
                    activity.animCardLeft2.setVisibility(View.GONE);
                    activity.animCardBottom.setVisibility(View.GONE);
                    activity.tricksRight = 0;
                    activity.centerTextOne.setVisibility(View.GONE);
                }
            } else {
                // A pending bid stops the loop at whatever count was reached, and the counter goes
                // back to 0 for the next run.
                activity.tricksRight = 0;
                activity.centerTextOne.setVisibility(View.GONE);
                if (activity.animCardLeft2.getAnimation() != null) {
                    activity.animCardLeft2.clearAnimation();
                }
                activity.animCardLeft2.setVisibility(View.GONE);
                activity.animCardBottom.setVisibility(View.GONE);
            }
        } else {
            // In the background, every counter is cleared, not only this one, so all four loops
            // start from zero when play resumes.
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
