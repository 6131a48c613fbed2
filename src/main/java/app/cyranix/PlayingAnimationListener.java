package app.cyranix;

import android.os.Handler;
import android.view.animation.Animation;

// On animation end: brings the center card to front, redraws the card area and
// resets the card two seconds later.
class PlayingAnimationListener implements Animation.AnimationListener {
    final PlayingActivity activity;

    PlayingAnimationListener(PlayingActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationStart(Animation a) { /* empty */ }

    @Override
    public void onAnimationEnd(Animation a) {
        // The card is raised above the others before the redraw so that it shows on top.
        activity.centerCardImage.bringToFront();
        activity.playingFrame.invalidate();
        activity.bringOverlayToFront();
        // The card stays enlarged for two seconds before it is resized and hidden.
        new Handler().postDelayed(new PostResizeRunnable(this), 2000L);
    }

    @Override
    public void onAnimationRepeat(Animation a) { /* empty */ }
}
