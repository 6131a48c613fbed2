// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

/**
 * The library's player also has play, pause and seekTo.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
