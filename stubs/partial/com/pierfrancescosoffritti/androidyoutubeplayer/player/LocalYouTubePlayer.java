// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/** The player behind a YouTubePlayerView: it keeps the video id and tells its listeners the state. */
class LocalYouTubePlayer implements YouTubePlayer {

    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        // startSeconds is ignored here, while the library's player starts the video from that
        // second.
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onVideoId(videoId);
        }
        setState(PlayerConstants.PlayerState.UNSTARTED);
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    void ready() {
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady();
        }
    }

    void pause() {
        if (state == PlayerConstants.PlayerState.PLAYING) {
            setState(PlayerConstants.PlayerState.PAUSED);
        }
    }

    void release() {
        listeners.clear();
    }

    private void setState(PlayerConstants.PlayerState newState) {
        state = newState;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onStateChange(newState);
        }
    }
}
