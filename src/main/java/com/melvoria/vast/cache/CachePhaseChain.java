/*
 * Runs an ordered array of phases, feeding each phase's output into the next, and stops early once
 * a phase returns a terminal ad. Subclasses supply the phases, and the shared directory field lets
 * them build file paths.
 */
package com.melvoria.vast.cache;

import vast.model.VastAd;

abstract class CachePhaseChain implements CachePhase {
    CacheDirectory directory;

    CachePhaseChain(CacheDirectory directory) {
        this.directory = directory;
    }

    static VastAd runPhases(CachePhase[] phases, VastAd ad) {
        for (CachePhase phase : phases) {
            new StringBuilder("\tStarting to process phase[").append(phase.getClass().getSimpleName()).append("] input:").append(ad);
            ad = phase.process(ad);
            // A terminal ad is EMPTY_AD or an EmptyCachedVastAd. The remaining phases are skipped
            // and the terminal value is returned as-is, so callers can tell the chain failed.
            if (isTerminal(ad)) {
                new StringBuilder("Break cache chain. After Phase=")
                        .append(phase.getClass().getSimpleName()).append(" vastAd=").append(ad);
                return ad;
            }
            new StringBuilder("\tVast ad after handler[").append(phase.getClass().getSimpleName()).append("] processing: ").append(ad);
        }
        return ad;
    }

    static boolean isTerminal(VastAd ad) {
        return (ad == VastAd.EMPTY_AD) || (ad instanceof EmptyCachedVastAd);
    }

    protected abstract CachePhase[] phases();

    @Override public VastAd process(VastAd ad) {
        return runPhases(phases(), ad);
    }
}
