/*
 * A mutable map of targeting pairs merged from other TargetingData. addAll overwrites a key
 * already present with the newer value, and getUrlParamPairs hands out the live map.
 */
package com.melvoria.info.targeting;

import java.util.HashMap;
import java.util.Map;

public final class TargetingDataCollection implements TargetingData {
    private Map<String, String> params = new HashMap<>();

    public final TargetingDataCollection addAll(TargetingData other) {
        this.params.putAll(other.getUrlParamPairs());
        return this;
    }

    @Override
    public final Map<String, String> getUrlParamPairs() {
        return this.params;
    }

    @Override
    public final String toString() {
        return "TargetingDataCollection{" + this.params + "}";
    }

}
