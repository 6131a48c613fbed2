/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): an ad object that a listener receives. */
package com.facebook.ads;

public interface Ad {

    String getPlacementId();

    void destroy();
}
