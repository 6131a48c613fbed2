/*
 * Stand-in for the InMobi SDK (com.inmobi.ads): a native ad. It loads nothing from outside: every load reports
 * "no fill" to the listener on the main thread.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

public class InMobiNative {

    private final long placementId;
    private NativeAdEventListener listener;
    private VideoEventListener videoEventListener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The InMobi SDK fetches an ad and can report success; in this stub every load
                    // fails.
                    listener.a(InMobiNative.this, new InMobiAdRequestStatus(InMobiAdRequestStatus.NO_FILL));
                }
            }
        });
    }

    /** Reports a click on the ad and opens its landing page; an unloaded ad has none, so nothing opens. */
    public void c() {
    }
}
