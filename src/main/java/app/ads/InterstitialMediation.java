/*
 * Static facade over InterstitialCallbackBridge. init stores the key, and every load or show call
 * reports a failure through the bridge singleton, which also receives the listener given to
 * setInterstitialListener. So set the listener before loading. The key only decides which failure
 * message a load reports.
 */
package app.ads;

import android.app.Activity;

import app.ads.callback.InterstitialCallbackBridge;
import app.ads.callback.error.MediationAdError;
import app.ads.callback.listener.AdCallback;

/**
 * Entry point of the interstitial mediation. No mediated ad network is reached in this build, so a
 * load always ends in "no fill" and there is never an interstitial ready to show; the listener
 * hears each outcome on the main thread.
 */
public final class InterstitialMediation {

    public enum AdUnit {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    /**
     * Null until init runs. init also accepts null, which leaves loads reporting the init message.
     */
    private static String appKey;

    private InterstitialMediation() {
    }

    public static void init(Activity activity, String key, AdUnit... adUnits) {
        appKey = key;
    }

    public static void setInterstitialListener(AdCallback listener) {
        InterstitialCallbackBridge.getInstance().setListener(listener);
    }

    public static void loadInterstitial() {
        // Both branches fail with ERROR_CODE_NO_FILL; only the message tells a missing init apart.
        if (appKey == null) {
            InterstitialCallbackBridge.getInstance().notifyLoadFailed(
                    new MediationAdError(MediationAdError.ERROR_CODE_NO_FILL, "init() must be called before loadInterstitial()"));
            return;
        }
        InterstitialCallbackBridge.getInstance().notifyLoadFailed(new MediationAdError(MediationAdError.ERROR_CODE_NO_FILL, "No fill"));
    }

    public static boolean isInterstitialReady() {
        // Always false, so callers that check readiness first never reach showInterstitial.
        return false;
    }

    public static void showInterstitial() {
        // Reports ERROR_CODE_NO_ADS_TO_SHOW through the show-failed path, a different code from
        // the load failures.
        InterstitialCallbackBridge.getInstance().notifyShowFailed(
                new MediationAdError(MediationAdError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
