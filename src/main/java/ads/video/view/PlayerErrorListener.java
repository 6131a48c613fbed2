/*
 * Turns a player error into a tracked error string that carries the what and extra codes.
 */
package ads.video.view;

import android.media.MediaPlayer;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    final VideoAdView videoView;

    PlayerErrorListener(final VideoAdView videoView_) {
        videoView = videoView_;
    }

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        String error = "Got error notification from player what=" + what + " extra=" + extra;
        videoView.logger.trackError(error);

        // Returning true marks the error as handled, so VideoView does not show its own error
        // dialog.
        return true;
    }
}
