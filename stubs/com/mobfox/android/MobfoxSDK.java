/*
 * Stand-in for the Mobfox SDK (com.mobfox.android). No ad server is contacted: every interstitial load reports a
 * failure ("no fill") to its listener on the main thread.
 */
package com.mobfox.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobfoxSDK {

    private MobfoxSDK() {
    }

    public interface MFXInterstitialListener {

        void onInterstitialLoaded(MFXInterstitial ad);

        void onInterstitialLoadFailed(MFXInterstitial ad, String reason);

        void onInterstitialShown(MFXInterstitial ad);

        void onInterstitialClosed(MFXInterstitial ad);

        void onInterstitialClicked(MFXInterstitial ad, String clickUrl);

        void onInterstitialFinished(MFXInterstitial ad);
    }

    public static final class MFXInterstitial {

        final String inventoryHash;
        final MFXInterstitialListener listener;

        MFXInterstitial(String inventoryHash, MFXInterstitialListener listener) {
            this.inventoryHash = inventoryHash;
            this.listener = listener;
        }
    }

    public static void init(Context context) {
    }

    public static MFXInterstitial createInterstitial(Context context, String inventoryHash, MFXInterstitialListener listener) {
        return new MFXInterstitial(inventoryHash, listener);
    }

    public static void loadInterstitial(final MFXInterstitial ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad.listener != null) {
                    // The Mobfox SDK requests an ad and can call onInterstitialLoaded. This stub
                    // never does.
                    ad.listener.onInterstitialLoadFailed(ad, "no fill");
                }
            }
        });
    }

    /** Shows a loaded interstitial; none ever loads, so nothing shows. */
    public static void showInterstitial(MFXInterstitial ad) {
    }
}
