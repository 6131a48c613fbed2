/*
 * Callback that ConfigManager's constructor passes to its first remote fetch, so that a
 * successfully loaded configuration is applied to the exception handler and events manager. Errors
 * are only logged, and those components keep their current settings.
 */
package com.cyratra.android.context.config;

import com.cyratra.android.global_components.eventsmanager.EventsManager;
import com.cyratra.android.global_components.gueh.GlobalUncaughtExceptionHandler;
import com.cyratra.android.utils.Logger;

import sdk.network.http.core.api.HttpResponse;

class ConfigSetupListener implements ConfigCallback {

    final ConfigManager configManager;
    final GlobalUncaughtExceptionHandler handler;
    final EventsManager eventsManager;

    ConfigSetupListener(ConfigManager configManager, GlobalUncaughtExceptionHandler handler, EventsManager eventsManager) {
        this.configManager = configManager;
        this.handler = handler;
        this.eventsManager = eventsManager;
    }

    @Override public void onConfigLoaded(HttpResponse taboolaConfigResponse) {
        // Needed before applyToComponents: the fetch callback only wrote the body to preferences,
        // and hasCachedConfig parses it into configJson when configJson is still null.
        configManager.hasCachedConfig(); //force config load from memory or preferences
        configManager.applyToComponents(handler, eventsManager);
    }

    @Override public void onConfigError(ConfigError error) {
        Logger.error(ConfigManager.TAG, "TaboolaImpl | internalGlobalInit | TaboolaConfigResponse error: " + error);
    }
}
