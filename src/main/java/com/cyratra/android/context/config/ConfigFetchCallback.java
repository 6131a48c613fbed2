/*
 * Handles the HTTP response to a configuration request made by ConfigManager. A body that parses
 * as JSON is cached through cacheConfig and then reported to the listener; otherwise an empty
 * string is cached and the listener gets the parse error. Transport errors reach the listener
 * without changing the cache.
 */
package com.cyratra.android.context.config;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigFetchCallback implements HttpManager.ResponseCallback {

    final ConfigManager configManager;
    final ConfigCallback listener;

    ConfigFetchCallback(ConfigManager configManager, ConfigCallback listener) {
        this.configManager = configManager;
        this.listener = listener;
    }

    @Override public void onResponse(HttpResponse taboolaConfigResponse) {
        try {
            // Parsed only to check that the body is valid JSON; the parsed object itself is not
            // kept.
            JSONObject jsonObject = new JSONObject(taboolaConfigResponse.body);
        } catch (JSONException e) {
            // Caching an empty string replaces any earlier configuration, so a later
            // hasCachedConfig finds nothing to load.
            configManager.cacheConfig("");
            if (listener != null) listener.onConfigError(new ConfigError(e.getMessage()));
            return;
        }
        configManager.cacheConfig(taboolaConfigResponse.body);
        if (listener != null) listener.onConfigLoaded(taboolaConfigResponse);
    }

    @Override public void onError(HttpError error) {
        if (listener != null) listener.onConfigError(new ConfigError(error.message));
    }
}
