/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.listeners): native ad callbacks that do nothing until overridden,
 * under the short names the app overrides: a(ad, status) load failed, f load succeeded.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public abstract class NativeAdEventListener {

    public void a(InMobiNative ad, InMobiAdRequestStatus status) {
    }

    public void f(InMobiNative ad) {
    }
}
