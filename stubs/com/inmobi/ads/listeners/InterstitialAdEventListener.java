/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.listeners): interstitial callbacks that do nothing until
 * overridden, under the short names the app overrides: a(ad) dismissed, a(ad, status) load failed, b display
 * failed, c displayed, d load succeeded, e received, f will display, g user left the app.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

public abstract class InterstitialAdEventListener {

    /** Called when a load fails; hands on to a(ad, status) unless overridden. */
    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
        a(ad, status);
    }

    public void a(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }

    public void a(InMobiInterstitial ad) {
    }

    public void b(InMobiInterstitial ad) {
    }

    public void c(InMobiInterstitial ad) {
    }

    public void d(InMobiInterstitial ad) {
    }

    public void e(InMobiInterstitial ad) {
    }

    public void f(InMobiInterstitial ad) {
    }

    public void g(InMobiInterstitial ad) {
    }
}
