/* Stand-in for the Vungle SDK (com.vungle.warren): told how loading a placement's ad ended. */
package com.vungle.warren;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, Throwable throwable);
}
