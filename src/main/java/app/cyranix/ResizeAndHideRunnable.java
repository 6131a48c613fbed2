/*
 * Clears any running animation on the center card, then resets its size from the screen width and
 * hides it.
 */
package app.cyranix;

import android.view.View;
import android.widget.FrameLayout;

// Resets the center card image to its default size and hides it.
class ResizeAndHideRunnable implements Runnable {
    final PostResizeRunnable owner;
    ResizeAndHideRunnable(PostResizeRunnable owner) { this.owner = owner; }

    @Override
    public void run() {
        if (owner.owner.activity.centerCardImage.getAnimation() != null) {
            owner.owner.activity.centerCardImage.clearAnimation();
        }
        // The width is 378/1280 of the screen width and the height keeps a 378:254 ratio; a width
        // of 1920 gives w 567 and h 381.
        int w = (owner.owner.activity.screenScaler.width * 378) / 1280;
        int h = (w * 254) / 378;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        owner.owner.activity.centerCardImage.setLayoutParams(lp);
        owner.owner.activity.centerCardImage.setVisibility(View.GONE);
    }
}
