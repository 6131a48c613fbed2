/* Stand-in for the InMobi SDK (com.inmobi.ads): why an ad request ended without an ad. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {

    public static final String NO_FILL = "Ad request successful but no ad served.";

    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
