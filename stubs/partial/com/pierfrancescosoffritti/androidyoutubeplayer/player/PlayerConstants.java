// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer),
// whose version with this API is not served: YouTube can't be reached here, so a loaded video
// never starts playing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

public class PlayerConstants {

    /**
     * The library also has BUFFERING and VIDEO_CUED states.
     */
    public enum PlayerState {
        UNSTARTED,
        ENDED,
        PLAYING,
        PAUSED
    }
}
