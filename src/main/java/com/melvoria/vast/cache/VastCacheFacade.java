/*
 * Holds one CacheDirectory for the app. loadCachedAd runs the retrieval chain starting from
 * EMPTY_AD, because the chain's first phase reads the ad from disk. clear empties the directory.
 */
package com.melvoria.vast.cache;

import android.content.Context;

import vast.model.VastAd;

public final class VastCacheFacade {
    public CacheDirectory cacheDir;
    private String containerId;

    public VastCacheFacade(Context context, String containerId) {
        this.cacheDir = new CacheDirectory(context);
        this.containerId = containerId;
    }

    public final VastAd loadCachedAd() {
        return new CacheRetrievalChain(cacheDir).process(VastAd.EMPTY_AD);
    }

    public final void clear() {
        cacheDir.clear();
    }
}
