/*
 * Stand-in for the Appnext SDK (com.appnext.nativeads): a native ad. It loads nothing from outside: every load
 * reports the "No Ads" error to the listener on the main thread.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;

public class NativeAd {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, new AppnextError(AppnextError.NO_ADS));
                }
            }
        });
    }

    /**
     * Only the listener is dropped, so a load answer still queued on the main thread reports
     * nothing.
     */
    public void destroy() {
        listener = null;
    }
}
