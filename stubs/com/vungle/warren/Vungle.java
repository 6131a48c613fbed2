/*
 * Stand-in for the Vungle SDK (com.vungle.warren). Start-up succeeds locally; no ad server is contacted, so every
 * placement reports "no fill": no ad ever becomes playable.
 */
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Vungle {

    private static boolean initialized;

    private Vungle() {
    }

    public static void init(String appId, Context context, final InitCallback callback) {
        initialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // Vungle calls onAdLoad once an ad is fetched; this stub never does.
                    callback.onError(placementId, new RuntimeException(initialized ? "No fill" : "Vungle is not initialized"));
                }
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        // Always false in this stub, while Vungle returns true once the placement's ad is cached.
        return false;
    }

    public static void playAd(final String placementId, AdConfig config, final PlayAdCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(placementId, new RuntimeException("No ad loaded for " + placementId));
                }
            }
        });
    }

    /** Returns the placement's native ad, or null when none is loaded (always, with no fill). */
    public static VungleNativeAd getNativeAd(String placementId, AdConfig config, PlayAdCallback callback) {
        return null;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
