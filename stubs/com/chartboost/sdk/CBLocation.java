/* Stand-in for the Chartboost SDK (com.chartboost.sdk): named places in the app where an ad may show. */
package com.chartboost.sdk;

public final class CBLocation {

    public static final String LOCATION_DEFAULT = "Default";

    private CBLocation() {
    }
}
