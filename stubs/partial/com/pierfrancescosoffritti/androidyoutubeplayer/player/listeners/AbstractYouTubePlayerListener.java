// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

/** A listener that ignores every event but those it overrides. */
public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(PlayerConstants.PlayerState state) {
    }

    @Override
    public void onVideoDuration(float duration) {
    }

    @Override
    public void onCurrentSecond(float second) {
    }

    @Override
    public void onVideoId(String videoId) {
    }
}
