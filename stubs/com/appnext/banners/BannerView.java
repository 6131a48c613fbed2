/*
 * Stand-in for the Appnext SDK (com.appnext.banners): a banner view. It loads nothing from outside: every load
 * reports the "No Ads" error to the banner listener on the main thread and the view stays empty.
 */
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {

    private String placementId;
    private BannerSize bannerSize = BannerSize.BANNER;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Placement id and size are kept but never used, unlike the library: the load ignores them.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** The listener may be set after this call: the answer comes on the main thread later. */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new AppnextError(AppnextError.NO_ADS));
                }
            }
        });
    }
}
