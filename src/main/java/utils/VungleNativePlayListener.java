/*
 * Receives Vungle's playback callbacks for a native banner and reports them through the loader's
 * owner. Each report first sets owner.eventType and then calls reportEvent, so the type must be
 * set before the call.
 */
package utils;

import com.vungle.warren.PlayAdCallback;

/**
 * Reports a Vungle native banner's start as shown (4) and a click at its end as event 3.
 */
final class VungleNativePlayListener implements PlayAdCallback {
    final VungleNativeAdLoader loader;

    VungleNativePlayListener(VungleNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdStart(String placementId) {
        loader.owner.eventType = 4;
        loader.owner.reportEvent();
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // An ad that ends without a click reports nothing, and errors are only logged.
        if (clicked) {
            loader.owner.eventType = 3;
            loader.owner.reportEvent();
        }
    }

    @Override
    public void onError(String placementId, Throwable throwable) {
        AppUtils.logDebug("BANNER_TRACKING_A1", "vungle native " + throwable);
    }
}
