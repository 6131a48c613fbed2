/*
 * Finishes a banner load once the cached ad has rendered. On success, it deletes the used cache
 * entry, marks the banner LOADED and notifies the pending listener once. On failure, it reports a
 * fixed rendering error through onAdError.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.AdLoadListener;

final class BannerRenderCallback implements AdLoadListener {

    final BannerContainer container;
    final AdCache cache;
    final long startTime;

    BannerRenderCallback(BannerContainer container, AdCache cache, long startTime) {
        this.container = container;
        this.cache = cache;
        this.startTime = startTime;
    }

    @Override
    public final void onFailure(Exception error) {
        container.onAdError(new Exception("Got ad rendering problems"));
    }

    @Override
    public final void onSuccess() {
        // Deleting the entry first keeps a later load from showing the same cached creative again.
        ContainerCacheDatabase.getInstance(container.getAdContext()).deleteCachedAd(cache);
        container.setBannerState(AdState.LOADED);
        new StringBuilder("Banner fully loaded, time: ").append(System.currentTimeMillis() - startTime);
        container.pendingCallback.getAndSet(AdLoader.NO_CALLBACK).onSuccess();
    }
}
