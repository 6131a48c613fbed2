/*
 * Used from API 19 upward: when the YouTube player finishes initializing, it attaches a
 * VideoReadyListener, which loads the activity's video once the player is ready.
 */
package videoPlay;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

class PlayerInitListener implements YouTubePlayerInitListener {
    final VideoViewActivity activity;

    PlayerInitListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitSuccess(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new VideoReadyListener(this, youTubePlayer));
    }
}
