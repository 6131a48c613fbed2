/*
 * Loops the translate animation on animCardBottom, counting plays in tricksBottom. On each
 * foreground end it advances to the next card. While fewer than 13 have played and no bid is
 * pending, it tells the controller to play the dealt card and restarts the animation. A bid or the
 * 13th play hides the card and resets the counter. In the background, all counters and trick views
 * are reset and every card animation is stopped.
 */
package app.cyranix;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class PlayingCardSlideEndListener implements Animation.AnimationListener {
    private final PlayingActivity activity;
    private final TranslateAnimation animation;

    PlayingCardSlideEndListener(PlayingActivity activity, TranslateAnimation animation) {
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

        // Removes the finished animation before it is restarted or the view is hidden.
        if (activity.animCardBottom.getAnimation() != null) {
            activity.animCardBottom.clearAnimation();
        }

        if (activity.isAppInForeground()) {
            activity.tricksBottom++;
            // Runs on every foreground end, before the bid check, so it also runs on the end that
            // stops the loop.
            activity.moveNextCard();
            if (!activity.bidPending) {
                if (activity.tricksBottom < 13) {
                    // The controller is told about each dealt card just before the next animation
                    // starts. From a count of 0, this happens for ends 1 to 12.
                    activity.gameController.playDealtCard();
                    activity.animCardBottom.startAnimation(animation);
                } else {
                    if (activity.animCardBottom.getAnimation() != null) {
                        activity.animCardBottom.clearAnimation();
                    }
                    activity.animCardBottom.setVisibility(View.GONE);
                    activity.animCardBottom.setVisibility(View.GONE);
                    // Reaching 13 resets the counter so the next deal counts from zero.
                    activity.tricksBottom = 0;
                    activity.centerTextOne.setVisibility(View.GONE);
                }
            } else {
                // A pending bid stops dealing at the current count and resets it.
                activity.tricksBottom = 0;
                activity.centerTextOne.setVisibility(View.GONE);
                if (activity.animCardBottom.getAnimation() != null) {
                    activity.animCardBottom.clearAnimation();
                }
                activity.animCardBottom.setVisibility(View.GONE);
                activity.animCardBottom.setVisibility(View.GONE);
            }
        } else {
            // In the background, the trick views are reset and all four counters go to zero, so
            // every loop restarts cleanly.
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
