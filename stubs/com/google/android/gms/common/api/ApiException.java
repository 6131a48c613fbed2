// Stand-in for com.google.android.gms.common.api.ApiException (Google Play services): a failed Play
// services call.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
