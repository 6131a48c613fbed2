/*
 * Receives video ad callbacks for a BannerAdCore and passes some of them on to the host's
 * listener. Ready, start-played and received only log. Failure, close and finish also reach the
 * listener, each behind a null check, so a host without a listener only logs.
 */
package ads.banner.impl;

import android.content.pm.ActivityInfo;
import ads.sdk.video.VideoCallback;

class BannerVideoListener implements VideoCallback{

    final BannerAdCore host;

    BannerVideoListener(BannerAdCore host) {
        this.host = host;
    }

    @Override
    public void onVideoReady() {
        AdSdkUtils.log("====== BannerView(): onVideoReady() ======");
    }

    @Override
    public void onVideoStartPlayed() {
        AdSdkUtils.log("====== BannerView(): onVideoStartPlayed() ======");
    }

    @Override
    public int getOrientation() {
        // No fixed orientation is requested for the video.
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    @Override
    public void onReceivedVideo(String xml) {
        AdSdkUtils.log("====== BannerView(): onReceivedVideo() ======");
    }

    @Override
    public void onFailedReceivedVideo(String error) {
        AdSdkUtils.log("====== BannerView(): onFailedReceivedVideo() ======");
        // The host loader is released before the error is reported, so the listener already sees a
        // released loader.
        host.loader.release();
        if (host.listener != null) {
            host.listener.onError(null, "load video ad error", true);
        }
    }

    @Override
    public void onVideoClosed() {
        AdSdkUtils.log("====== BannerView(): onVideoClosed() ======");
        if (host.listener != null) {
            host.listener.onClosed();
        }
    }

    @Override
    public void onVideoFinished() {
        AdSdkUtils.log("====== BannerView(): onVideoFinished() ======");
        if (host.listener != null) {
            host.listener.onFinished(null, true);
        }
    }
}
