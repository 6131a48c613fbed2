/*
 * Int constants for the integration kinds, with a lookup from value to a short display name.
 * Values other than the four constants, such as 0 or 4, map to "UNKNOWN".
 */
package com.cyratra.android.integration;

/**
 * The ways a publisher integrates the SDK, by value: -1 none, 1 standard widget, 2 JS, 3 API.
 */
public final class IntegrationType {

    public static final int NONE = -1;
    public static final int STANDARD = 1;
    public static final int JS = 2;
    public static final int API = 3;

    private IntegrationType() {
    }

    public static String getName(int integrationType) {
        switch (integrationType) {
            case NONE:
                return "NONE";
            case STANDARD:
                // STANDARD is shown as "STD", not by its constant name.
                return "STD";
            case JS:
                return "JS";
            case API:
                return "API";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Gives the same result as getName, since both go through the one switch. A new type only
     * needs a case there.
     */
    public static String fromValue(int integrationType) {
        return getName(integrationType);
    }
}
