// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException (Google Play
// services): Play services are on the device but must be updated or enabled first.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
