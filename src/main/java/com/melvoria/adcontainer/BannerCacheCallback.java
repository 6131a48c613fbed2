/*
 * Receives the result of caching a banner's fetched ad. On a hit, it looks up the container's
 * entry in the cache database again and shows it. A miss or a failure becomes a banner error.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.CachedAdListener;

final class BannerCacheCallback implements CachedAdListener {

    final BannerContainer container;

    BannerCacheCallback(BannerContainer container) {
        this.container = container;
    }

    @Override
    public final void onCachedAd(AdCache cache) {
        if (cache == AdCache.EMPTY) {
            onFailure(new Exception("Banner cache missed"));
            return;
        }
        new StringBuilder("Banner cached successfully: ").append(cache);
        container.showCachedAd(ContainerCacheDatabase.getInstance(container.getAdContext()).findCachedAd(cache.containerId));
    }

    @Override
    public final void onFailure(Exception error) {
        // The incoming error is replaced with a fixed message before it reaches the container.
        container.onAdError(new Exception("Got ad caching problems"));
    }

    @Override
    public final void onSuccess() {
    }
}
