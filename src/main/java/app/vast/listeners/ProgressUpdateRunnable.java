/*
 * Refreshes the countdown label and fires quartile events while the video plays, and requests
 * close once the video view is no longer playing. Progress comes from the video view's duration
 * and current position, both in milliseconds.
 */
package app.vast.listeners;

import app.mivivia.Logger;
import app.mivivia.ViewUtils;
import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class ProgressUpdateRunnable implements Runnable {
    public final VideoAdActivity activity;

    public ProgressUpdateRunnable(VideoAdActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (VideoAdActivity.getVideoView(this.activity).isPlaying()) {
                // Remaining whole seconds, truncated by integer division: a duration of 30000 and
                // a position of 9000 give 21.
                int duration = (VideoAdActivity.getVideoView(this.activity).getDuration() - VideoAdActivity.getVideoView(this.activity).getCurrentPosition()) / 1000;
                String progress = ViewUtils.formatMinutes(duration);
                VideoAdActivity.getCountdownView(this.activity).setText(" Ad - " + progress);
                Double pos = Double.valueOf(Double.parseDouble(VideoAdActivity.getVideoView(this.activity).getCurrentPosition() + ""));
                Double duration2 = Double.valueOf(Double.parseDouble(VideoAdActivity.getVideoView(this.activity).getDuration() + ""));
                // Percent played is 100 minus the remaining share; with the numbers above, 100 -
                // 21000/30000*100 = 30.
                Double percent = Double.valueOf(Double.valueOf(100.0d - (Double.valueOf(Double.valueOf(duration2.doubleValue() - pos.doubleValue()).doubleValue() / duration2.doubleValue()).doubleValue() * 100.0d)).doubleValue());
                double progresspoint = this.activity.roundToTwoDecimals(percent.doubleValue());
                // The checks form one else-if chain, so at most one quartile fires per run, with
                // skipShown, videoPrepared and videoCompleted as the three markers; a jump from 20
                // to 80 percent fires them on three successive runs.
                if (progresspoint > 25.0d && !this.activity.skipShown) {
                    this.activity.skipShown = true;
                    VideoAdActivity.notifyFirstQuartile(this.activity);
                } else if (progresspoint > 50.0d && !this.activity.videoPrepared) {
                    this.activity.videoPrepared = true;
                    VideoAdActivity.notifyMidpoint(this.activity);
                } else if (progresspoint > 75.0d && !this.activity.videoCompleted) {
                    this.activity.videoCompleted = true;
                    VideoAdActivity.notifyThirdQuartile(this.activity);
                }
            } else {
                VideoAdActivity.requestClose(this.activity);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed instead of propagating.
            Logger.debug("VAST-UpdateUi", e.getMessage());
        }
    }
}
