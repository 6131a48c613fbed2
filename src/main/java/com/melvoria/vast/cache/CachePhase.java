/*
 * One cache step that maps an ad to the next ad.
 */
package com.melvoria.vast.cache;

import vast.model.VastAd;

interface CachePhase {
    VastAd process(VastAd vastAd);
}
