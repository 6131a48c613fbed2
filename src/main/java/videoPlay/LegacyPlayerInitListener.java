/*
 * Used on devices below API 19: once the YouTube player finishes initializing, it attaches a
 * LegacyVideoReadyListener, which loads the activity's video. It behaves the same as
 * PlayerInitListener and differs only in the listener class it creates.
 */
package videoPlay;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

class LegacyPlayerInitListener implements YouTubePlayerInitListener {
    final VideoViewActivity activity;

    LegacyPlayerInitListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
    public void onInitSuccess(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new LegacyVideoReadyListener(this, youTubePlayer));
    }
}
