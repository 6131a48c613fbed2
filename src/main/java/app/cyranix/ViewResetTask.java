/*
 * Resets the center card after the fourth animation. It stops any running animation on the card,
 * resizes the card and hides it.
 */
package app.cyranix;

import android.view.View;
import android.widget.FrameLayout;

class ViewResetTask implements Runnable
{
    final ViewResetPoster owner;

    ViewResetTask(ViewResetPoster owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.owner.activity.centerCardImage.getAnimation() != null)
            owner.owner.activity.centerCardImage.clearAnimation();
        // The width is 378/1280 of the screen and the height keeps the 378:254 ratio, so at width
        // 1280 the card is 378x254.
        int newWidth = owner.owner.activity.screenScaler.width * 378 / 1280;
        int newHeight = newWidth * 254 / 378;
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(newWidth, newHeight);
        owner.owner.activity.centerCardImage.setLayoutParams(cardParams);
        owner.owner.activity.centerCardImage.setVisibility(View.GONE);
    }
}
