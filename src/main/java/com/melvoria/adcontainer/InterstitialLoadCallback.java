/*
 * Passes the ad container's load result to the activity's view callback. Success deletes the used
 * cache entry and hands the activity's container to onLoaded. Failure only triggers onError, which
 * in ActivityViewHandler finishes the activity.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.AdLoadListener;

final class InterstitialLoadCallback implements AdLoadListener {
    final InterstitialActivity activity;
    final ContainerCacheDatabase cacheManager;
    final AdCache cache;
    final BaseAdActivity.AdViewCallback listener;

    InterstitialLoadCallback(InterstitialActivity activity, ContainerCacheDatabase cacheManager, AdCache cache, BaseAdActivity.AdViewCallback listener) {
        this.activity = activity;
        this.cacheManager = cacheManager;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception error) {
        listener.onError();
    }

    @Override
    public final void onSuccess() {
        cacheManager.deleteCachedAd(cache);
        listener.onLoaded(activity.container);
    }
}
