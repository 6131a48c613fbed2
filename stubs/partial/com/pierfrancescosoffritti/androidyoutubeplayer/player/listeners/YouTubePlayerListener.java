// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

/**
 * The library's listener also declares onError.
 */
public interface YouTubePlayerListener {

    void onReady();

    void onStateChange(PlayerConstants.PlayerState state);

    void onVideoDuration(float duration);

    void onCurrentSecond(float second);

    void onVideoId(String videoId);
}
