/*
 * Reports the player's completion to the view's event handler as a complete event for its linear;
 * VideoAdView registers it in onResume.
 */
package ads.video.view;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoAdView videoView;

    PlaybackCompletionListener(final VideoAdView videoView_) {
        videoView = videoView_;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        VideoAdView self = videoView;
        // Publish complete event
        self.logger.complete(self.linear);
    }
}
