/*
 * Holds one ad container id, rejecting null or empty ids with MissingParamException at
 * construction, and exposes it as the single URL parameter banner.
 */
package com.melvoria.info.banner;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.UrlParamProvider;

import java.util.HashMap;
import java.util.Map;

public final class BannerParams implements UrlParamProvider {
    public final String adContainerId;

    public BannerParams(String adContainerId) throws MissingParamException {
        if (adContainerId == null || adContainerId.isEmpty()) throw new MissingParamException("adContainerId");
        this.adContainerId = adContainerId;
    }

    /**
     * Each call builds a new mutable map, so callers can merge into it without affecting this
     * object.
     */
    @Override
    public final Map<String, Object> getUrlParamPairs() {
        final Map<String, Object> m = new HashMap<>();
        m.put("banner", this.adContainerId);
        return m;
    }
}
