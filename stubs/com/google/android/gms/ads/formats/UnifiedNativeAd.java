/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats): a unified native ad (held only as a type). */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
