/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): SDK start-up. No ad server is contacted, so there is nothing to start. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
