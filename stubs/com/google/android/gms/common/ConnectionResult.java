// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services): why a
// connection to Play services failed.
package com.google.android.gms.common;

public class ConnectionResult {

    /** Google Play services is missing on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
