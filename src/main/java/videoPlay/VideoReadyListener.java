/*
 * Once the player signals ready, loads the video id held by the activity behind
 * PlayerInitListener, starting at 0 seconds. The id is read when onReady fires, so it is the value
 * onCreate stored.
 */
package videoPlay;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

class VideoReadyListener extends AbstractYouTubePlayerListener {
    final PlayerInitListener initListener;
    final YouTubePlayer player;

    VideoReadyListener(PlayerInitListener initListener, YouTubePlayer youTubePlayer) {
        this.initListener = initListener;
        this.player = youTubePlayer;
    }

    @Override
    public void onReady() {
        this.player.loadVideo(this.initListener.activity.videoId, 0.0f);
    }
}
