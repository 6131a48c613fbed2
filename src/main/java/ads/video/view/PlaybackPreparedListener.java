/*
 * Reports a creative view for the video's linear once the player has prepared its media;
 * configPlayer sets it before loading the URI.
 */
package ads.video.view;

import android.media.MediaPlayer;

final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoAdView videoView;

    PlaybackPreparedListener(final VideoAdView videoView_) {
        videoView = videoView_;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        // Publish creative view event
        videoView.logger.trackCreativeView(videoView.linear);
    }
}
