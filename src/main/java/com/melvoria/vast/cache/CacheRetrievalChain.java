/*
 * Loads the cached ad from cached_vast.json and checks that its media still exists on disk. If
 * that ends on a terminal ad, fallback deletes the media files and cached_vast.json. It then
 * rebuilds the cache from vast.json, downloading media again and rewriting cached_vast.json.
 */
package com.melvoria.vast.cache;

import java.io.File;
import java.util.List;

import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.VastAd;

final class CacheRetrievalChain extends FallbackCachePhaseChain {

    CacheRetrievalChain(CacheDirectory directory) {
        super(directory);
    }

    @Override protected final CachePhase[] phases() {
        return new CachePhase[] {
                new MetadataReadPhase(directory.getFile("cached_vast.json")),
                new SupportedMediaPhase(),
                new MediaExistenceCheckPhase()
        };
    }

    @Override protected final CachePhase[] fallbackPhases() {
        return new CachePhase[]{
                new MetadataReadPhase(directory.getFile("vast.json")),
                new SupportedMediaPhase(),
                new MediaCachePhase(directory.cacheDir),
                new MetadataWritePhase(directory.getFile("cached_vast.json"))
        };
    }

    /**
     * The ad received here is the chain's original input, not the failed result, so the media
     * deleted are those listed by that input.
     */
    @Override protected final VastAd fallback(VastAd ad) {
        List<Linear> linearList = ad.getLinears();
        for (Linear linear : linearList) {
            MediaFile mediaFile = linear.mediaFile;
            new File(mediaFile.mediaPath).delete();
        }
        directory.getFile("cached_vast.json").delete();
        return super.fallback(ad);
    }
}
