/*
 * Stores a freshly parsed ad. Empty media are dropped, the metadata goes to vast.json, and the
 * media are downloaded. The chain then requires a playable non-companion linear and saves the
 * result with local paths to cached_vast.json. Because vast.json is written before downloading,
 * retrieval can re-download from it.
 */
package com.melvoria.vast.cache;

final class CacheStoreChain extends CachePhaseChain {

    CacheStoreChain(CacheDirectory directory) {
        super(directory);
    }

    @Override protected final CachePhase[] phases() {
        return new CachePhase[] {
                new MediaFilterPhase(),
                new MetadataWritePhase(directory.getFile("vast.json")),
                new MediaCachePhase(directory.cacheDir),
                new SupportedMediaPhase(),
                new MetadataWritePhase(directory.getFile("cached_vast.json"))
        };
    }
}
