/*
 * Turns a consent flag into the single URL parameter gdpr_consent, sent as ALL when consent was
 * given and NO otherwise.
 */
package com.melvoria.info.gdpr;

import com.melvoria.info.UrlParamProvider;

import java.util.HashMap;
import java.util.Map;

public final class GdprParams implements UrlParamProvider {

    private String consent;

    public GdprParams(boolean hasConsent) {
        this.consent = hasConsent ? "ALL" : "NO";
    }

    @Override
    public final Map<String, ?> getUrlParamPairs() {
        final Map<String, String> m = new HashMap<>();
        m.put("gdpr_consent", consent);
        return m;
    }

}
