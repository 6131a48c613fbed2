/*
 * Holds a single key/value targeting pair and exposes it as a one-entry immutable map.
 * getUrlParamPairs builds a new singleton map on each call, so callers cannot change the stored
 * pair through it.
 */
package com.melvoria.info.targeting;

import java.util.Collections;
import java.util.Map;

class SimpleTargetingData implements TargetingData {
    private String key;
    private String value;

    @Override
    public Map<String, String> getUrlParamPairs() {
        return Collections.singletonMap(this.key, this.value);
    }

    @Override
    public String toString() {
        return "SimpleStringTargetingData{" + this.key + "=" + this.value + "}";
    }

    SimpleTargetingData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
