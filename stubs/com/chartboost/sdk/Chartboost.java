/*
 * Stand-in for the Chartboost SDK (com.chartboost.sdk). No ad server is contacted: caching an interstitial finds
 * none, so no location ever has one to show.
 */
package com.chartboost.sdk;

import android.app.Activity;

public final class Chartboost {

    private Chartboost() {
    }

    /**
     * Nothing starts here, unlike the library, which sets up its SDK with these credentials; the
     * lifecycle calls below are empty too.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void cacheInterstitial(String location) {
    }

    public static boolean hasInterstitial(String location) {
        return false;
    }

    /** Shows the location's cached interstitial; there never is one, so nothing shows. */
    public static void showInterstitial(String location) {
    }

    /** Returns true when an ad on screen took the back press; no ad is ever on screen. */
    public static boolean onBackPressed() {
        return false;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
