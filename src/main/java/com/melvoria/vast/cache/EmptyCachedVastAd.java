/*
 * Marks an ad as having nothing playable. It forwards the wrapped ad's inline and skip info but
 * always reports no linears. CachePhaseChain and VastCacheService treat any instance as terminal.
 */
package com.melvoria.vast.cache;

import java.util.Collections;
import java.util.List;

import vast.model.InLine;
import vast.model.Linear;
import vast.model.SkipInfo;
import vast.model.VastAd;

final class EmptyCachedVastAd implements VastAd {
    private VastAd wrapped;

    EmptyCachedVastAd(VastAd wrapped) {
        this.wrapped = wrapped;
    }

    @Override public final InLine getInLine() {
        return wrapped.getInLine();
    }

    @Override public final SkipInfo getSkipInfo() {
        return wrapped.getSkipInfo();
    }

    @Override public final List<Linear> getLinears() {
        return Collections.emptyList();
    }
}
