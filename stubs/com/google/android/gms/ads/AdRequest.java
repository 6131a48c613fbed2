/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): the error codes an ad load reports. */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * This stub offers no way to build a request, unlike the library's AdRequest, which has a
     * Builder.
     */
    private AdRequest() {
    }
}
