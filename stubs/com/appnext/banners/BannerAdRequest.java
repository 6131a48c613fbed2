/* Stand-in for the Appnext SDK (com.appnext.banners): what kind of banner to ask for. */
package com.appnext.banners;

/**
 * Nothing reads these settings in this stub, because the banner load ignores the request.
 */
public class BannerAdRequest {

    private String creativeType = "all";
    private boolean autoPlay = true;
    private boolean mute = true;
    private String videoLength = "15";

    public BannerAdRequest setCreativeType(String creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    public BannerAdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerAdRequest setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public BannerAdRequest setVideoLength(String videoLength) {
        this.videoLength = videoLength;
        return this;
    }
}
