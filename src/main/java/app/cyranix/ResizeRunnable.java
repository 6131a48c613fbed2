/*
 * On the UI thread, stops any animation on the center card, restores the card's size and hides it.
 */
package app.cyranix;

import android.view.View;
import android.widget.FrameLayout;

class ResizeRunnable implements Runnable {
    final OwnerRunnable owner;

    ResizeRunnable(OwnerRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.activity.centerCardImage.getAnimation() != null) {
            this.owner.owner.activity.centerCardImage.clearAnimation();
        }
        // Width is 378/1280 of the screen width, and height keeps a 378:254 aspect, both
        // truncated. A 1280-pixel screen gives 378 x 254, and a 1920-pixel screen gives 567 x 381.
        int height = (((this.owner.owner.activity.screenScaler.width * 378) / 1280) * 254) / 378;
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams((this.owner.owner.activity.screenScaler.width * 378) / 1280, height);
        this.owner.owner.activity.centerCardImage.setLayoutParams(layout);
        this.owner.owner.activity.centerCardImage.setVisibility(View.GONE);
    }
}
