package ads.sdk.video;

/**
 * Events of a video ad shown by a banner: ready, started, received or failed markup, closed,
 * finished, and the screen orientation it wants.
 */
public interface VideoCallback {

    void onVideoReady2();

    void onVideoStartPlayed2();

    int getOrientation();

    void onReceivedVideo2(String xml);

    void onFailedReceivedVideo2(String error);

    void onVideoClosed2();

    void onVideoFinished2();
}
