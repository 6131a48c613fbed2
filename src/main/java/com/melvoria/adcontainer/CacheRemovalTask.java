package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.common.AbstractResultCallback;

/**
 * Result callback that has the pre-render service cache a new ad for this entry's container.
 */
final class CacheRemovalTask extends AbstractResultCallback {
    final ContainerCacheDatabase cacheManager;
    final AdCache cache;

    CacheRemovalTask(ContainerCacheDatabase cacheManager, AdCache cache) {
        this.cacheManager = cacheManager;
        this.cache = cache;
    }

    @Override
    public final void onResult(Object context) {
        // The argument is cast to Context, so anything else throws ClassCastException.
        AdPreRenderIntentService.start((Context) context, cache.containerId);
    }
}
