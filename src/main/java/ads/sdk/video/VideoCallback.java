/*
 * Callback a banner's video player uses to report its progress and to ask the host for an
 * orientation value. The received and failed events carry the markup or the error text.
 */
package ads.sdk.video;

/**
 * Events of a video ad shown by a banner: ready, started, received or failed markup, closed,
 * finished, and the screen orientation it wants.
 */
public interface VideoCallback {

    void onVideoReady();

    void onVideoStartPlayed();

    int getOrientation();

    void onReceivedVideo(String xml);

    void onFailedReceivedVideo(String error);

    void onVideoClosed();

    void onVideoFinished();
}
