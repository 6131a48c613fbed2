/*
 * Receives the outcome of a remote configuration request: the raw HTTP response on success, or a
 * ConfigError describing the failure.
 */
package com.cyratra.android.context.config;

import sdk.network.http.core.api.HttpResponse;

/**
 * 具有config信息的回调函数
 */
public interface ConfigCallback {
    void onConfigLoaded(HttpResponse taboolaConfigResponse);
    void onConfigError(ConfigError configError);
}
