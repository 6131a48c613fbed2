/*
 * Passes the ad through only if some creative has a linear that is not a companion and whose media
 * file is not MediaFile.EMPTY; the nested loops stop at the first such linear. Otherwise the ad is
 * wrapped in an EmptyCachedVastAd so the chain stops. Example: an ad whose only linears are
 * companions is rejected.
 */
package com.melvoria.vast.cache;

import vast.model.Creative;
import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.VastAd;

final class SupportedMediaPhase implements CachePhase {

    @Override public final VastAd process(VastAd ad) {
        VastAd input = ad;
        boolean isSupportedPresent = false;
        for (Creative group : input.getInLine().creatives) {
            for (Linear linear : group.linears) {
                if (!linear.companion && !linear.mediaFile.equals(MediaFile.EMPTY)) {
                    isSupportedPresent = true;
                    break;
                }
            }
            if (isSupportedPresent) {
                break;
            }
        }
        if (!isSupportedPresent) {
            new StringBuilder("There is no supported media vastAd=").append(input);
            return new EmptyCachedVastAd(input);
        }
        return input;
    }
}
