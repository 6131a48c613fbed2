/*
 * Stand-in for the InMobi SDK (com.inmobi.ads): a full-screen ad. The short method names are the ones the app
 * calls: a() loads, b() shows. It loads nothing from outside: every load reports "no fill" to the listener on the
 * main thread, so there is never an ad to show.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class InMobiInterstitial {

    private final long placementId;
    private InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Every load fails with NO_FILL here, while the InMobi SDK requests an ad and
                    // can report a successful load instead.
                    listener.onAdLoadFailed(InMobiInterstitial.this, new InMobiAdRequestStatus(InMobiAdRequestStatus.NO_FILL));
                }
            }
        });
    }

    /** Shows the ad if it is ready; with no fill it never is, so the listener hears that the display failed. */
    public void b() {
        if (listener != null) {
            listener.b(this);
        }
    }
}
