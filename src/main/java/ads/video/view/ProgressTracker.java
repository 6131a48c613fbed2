/*
 * Maps countdown ticks to quartile tracking events for a video ad. When the countdown finishes, it
 * hides the countdown view and signals the listener's companion start. CountdownView calls it from
 * its timer, and it reads fields of the VideoAdView it was built with.
 */
package ads.video.view;

import android.view.View;

import java.util.concurrent.TimeUnit;

// Keep track of ad display progress
final class ProgressTracker implements CountdownListener {

    final VideoAdView videoView;

    ProgressTracker(final VideoAdView videoView_) {
        videoView = videoView_;
    }

    @Override
    public final void onFinish() {
        videoView.countdownView.setVisibility(View.GONE);
        videoView.countdownView.clearAnimation();
        videoView.listener.onCompanionStart();
    }

    @Override
    public final void onTick(final int remainingSeconds) {
        VideoAdView self = videoView;
        double durationMills = self.getDuration();
        // Ticks report remaining seconds while the duration is in msec
        double current = TimeUnit.SECONDS.toMillis(remainingSeconds);

        // Elapsed share of the duration; e.g. 30000 ms total with 20 s remaining gives 10000/30000
        // ≈ 0.33, which is a firstQuartile.
        double progress = (durationMills - current) / durationMills;

        String progressLabel = "undef";

        if (progress >= 0.25 && progress < 0.5) {
            progressLabel = "firstQuartile";
        } else if (progress >= 0.5 && progress < 0.75) {
            progressLabel = "midpoint";
        } else if (progress >= 0.75 && progress < 1.0) {
            progressLabel = "thirdQuartile";
        }
        // Publish progress particular value
        if (!progressLabel.equals("undef")) {
            self.logger.trackEvent(self.linear, progressLabel);
        }
    }
}
