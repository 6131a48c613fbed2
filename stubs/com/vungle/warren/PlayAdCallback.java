/* Stand-in for the Vungle SDK (com.vungle.warren): told how playing a placement's ad went. */
package com.vungle.warren;

public interface PlayAdCallback {

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean clicked);

    void onError(String placementId, Throwable throwable);
}
