/*
 * Clears any running animation on the center card, then resets its size from the screen width and
 * hides it, reaching the activity through owner.listener.
 */
package app.cyranix;

import android.widget.FrameLayout;

// Resets the center card image to its default size and hides it.
class ResizeAndHideTaskRunnable implements Runnable {
    final DelayedUiPoster owner;
    ResizeAndHideTaskRunnable(DelayedUiPoster owner) { this.owner = owner; }

    @Override
    public void run() {
        if (owner.listener.activity.centerCardImage.getAnimation() != null) {
            owner.listener.activity.centerCardImage.clearAnimation();
        }
        // The width is 378/1280 of the screen width and the height keeps a 378:254 ratio; a width
        // of 1280 gives 378 by 254.
        int w = (owner.listener.activity.screenScaler.width * 378) / 1280;
        int h = (w * 254) / 378;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        owner.listener.activity.centerCardImage.setLayoutParams(lp);
        owner.listener.activity.centerCardImage.setVisibility(android.view.View.GONE);
    }
}
