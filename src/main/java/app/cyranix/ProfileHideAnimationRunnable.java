/*
 * Hides the request frame when it is visible and then starts the slide-in-left animation on it; a
 * frame already hidden is left alone and not animated.
 */
package app.cyranix;

import android.view.View;

class ProfileHideAnimationRunnable implements Runnable{

    final PlayingMessageHandler owner;

    ProfileHideAnimationRunnable(PlayingMessageHandler owner){this.owner=owner;}
    @Override
    public void run() {
        if ((owner.activity.requestFrame.getVisibility()) == View.VISIBLE) {
            owner.activity.requestFrame.setVisibility(View.GONE);
            owner.activity.requestFrame.startAnimation(owner.activity.cardSlideInLeftAnim);
        }
    }
}
