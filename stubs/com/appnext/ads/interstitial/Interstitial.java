/*
 * Stand-in for the Appnext SDK (com.appnext.ads.interstitial): a full-screen ad. It loads nothing from outside:
 * every load reports the "No Ads" error on the main thread, so there is never an ad to show.
 */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {

    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean backButtonCanClose;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * The loaded, opened, clicked and closed callbacks are kept but never called here, and the
     * back-button setting has no effect, since no ad ever shows.
     */
    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setBackButtonCanClose(boolean canClose) {
        backButtonCanClose = canClose;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onAdError != null) {
                    onAdError.adError(AppnextError.NO_ADS);
                }
            }
        });
    }

    /** Shows the ad if one is loaded; with no fill there never is one, so it reports the error instead. */
    public void showAd() {
        if (onAdError != null) {
            onAdError.adError(AppnextError.NO_ADS);
        }
    }
}
