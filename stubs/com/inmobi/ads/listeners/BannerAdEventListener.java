/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.listeners): banner callbacks that do nothing until overridden,
 * under the names the app overrides: onAdLoadFailed, a dismissed, b displayed, c load succeeded, d user left
 * the app.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

public abstract class BannerAdEventListener {

    public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void a(InMobiBanner banner) {
    }

    public void b(InMobiBanner banner) {
    }

    public void c(InMobiBanner banner) {
    }

    public void d(InMobiBanner banner) {
    }
}
