/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.listeners): native video callbacks that do nothing until
 * overridden, under the short names the app overrides: a(ad, muted) audio state changed, a(ad) completed,
 * b skipped.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {

    public void a(InMobiNative ad, boolean muted) {
    }

    public void a(InMobiNative ad) {
    }

    public void b(InMobiNative ad) {
    }
}
