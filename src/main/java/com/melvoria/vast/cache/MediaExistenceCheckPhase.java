/*
 * Confirms that each cached linear's local media file still exists. At the first linear whose
 * media file is not MediaFile.EMPTY and whose path is missing, the result is EMPTY_AD, which sends
 * CacheRetrievalChain into its fallback. Otherwise the input comes back unchanged.
 */
package com.melvoria.vast.cache;

import java.io.File;

import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.VastAd;

final class MediaExistenceCheckPhase implements CachePhase {

    @Override public final VastAd process(VastAd ad) {
        VastAd input = ad;
        new StringBuilder("CheckCachedMediaPhase checking: ").append(input);
        VastAd vastAd = input;
        for (Linear linear : vastAd.getLinears()) {
            MediaFile mediaFile = linear.mediaFile;
            File file = new File(mediaFile.mediaPath);
            new StringBuilder("Checking media: ").append(linear)
                    .append(" exists: ").append(file.exists());
            if (mediaFile != MediaFile.EMPTY && !file.exists()) {
                ad = VastAd.EMPTY_AD;
                break;
            }
        }
        return ad;
    }
}
