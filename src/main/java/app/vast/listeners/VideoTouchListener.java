/*
 * Turns a short tap on the video into an ad click. On release, if the finger moved less than 20 dp
 * on both axes since the press, it dispatches a click with the ad data's description.
 */
package app.vast.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.mivivia.Logger;
import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class VideoTouchListener implements View.OnTouchListener {
    public final VideoAdActivity activity;

    public VideoTouchListener(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // The threshold is recomputed on every event as 20 dp in pixels; on a screen with
            // density 2.0 it is 40.
            this.activity.videoAspect = Logger.context.getResources().getDisplayMetrics().density * 20.0f;
            switch (event.getAction()) {
                // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; moves and other actions go
                // straight to the return.
                case 0:
                    this.activity.dragStartX = event.getX();
                    this.activity.dragStartY = event.getY();
                    break;
                case 1:
                    this.activity.dragX = event.getX();
                    this.activity.dragY = event.getY();
                    if (Math.abs(this.activity.dragX - this.activity.dragStartX) < this.activity.videoAspect && Math.abs(this.activity.dragY - this.activity.dragStartY) < this.activity.videoAspect) {
                        VideoAdActivity.dispatchClick(this.activity, this.activity.adData.description);
                        break;
                    }
                    break;
            }
            // Returning true consumes the press, so the view keeps receiving the rest of the
            // gesture, including the release.
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
