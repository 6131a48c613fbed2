/*
 * Runs the primary phases, and when they end on a terminal ad it hands the untouched input to
 * fallback; otherwise the primary result is returned. process is final, so subclasses customise
 * only phases, fallbackPhases and fallback.
 */
package com.melvoria.vast.cache;

import vast.model.VastAd;

abstract class FallbackCachePhaseChain extends CachePhaseChain {

    FallbackCachePhaseChain(CacheDirectory directory) {
        super(directory);
    }

    protected abstract CachePhase[] fallbackPhases();

    @Override public final VastAd process(VastAd ad) {
        VastAd vastAd = super.process(ad);
        if (isTerminal(vastAd)) {
            // the fallback chain starts again from the original input
            return fallback(ad);
        }
        return vastAd;
    }

    protected VastAd fallback(VastAd ad) {
        new StringBuilder("Fallback chain called for ").append(getClass().getSimpleName());
        return runPhases(fallbackPhases(), ad);
    }
}
