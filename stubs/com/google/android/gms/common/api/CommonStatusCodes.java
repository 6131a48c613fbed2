// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Google Play services): status
// codes of a Play services result.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;
}
