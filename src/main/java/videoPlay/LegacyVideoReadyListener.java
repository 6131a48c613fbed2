/*
 * Waits for the player set up through LegacyPlayerInitListener to report ready, then loads the
 * activity's video id from 0 seconds. The id is read at that moment, after onCreate has stored it.
 */
package videoPlay;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

class LegacyVideoReadyListener extends AbstractYouTubePlayerListener {
    final LegacyPlayerInitListener initListener;
    final YouTubePlayer player;

    LegacyVideoReadyListener(LegacyPlayerInitListener initListener, YouTubePlayer youTubePlayer) {
        this.initListener = initListener;
        this.player = youTubePlayer;
    }

    @Override
    public void onReady() {
        this.player.loadVideo(this.initListener.activity.videoId, 0.0f);
    }
}
