/*
 * Lazily creates one process-wide instance. That instance builds a NetworkManager over a new
 * HttpManager and passes it to the IntegrationVerifier, so both use the same HTTP stack. The
 * advertising id provider is built on first request, but only once ContextHolder has an
 * application context. Calls made before that return null and try again on the next call.
 */
package com.cyratra.android;

import com.cyratra.android.context.ContextHolder;
import com.cyratra.android.context.advertising.AdvertisingIdProvider;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.integration_verifier.IntegrationVerifier;

import sdk.network.http.core.api.HttpManager;

/**
 * The SDK's entry point: one shared implementation holding the network components, the
 * advertising id provider and the integration verifier.
 */
public class Taboola {

    private static Taboola instance;

    private final NetworkManager networkManager;
    private final IntegrationVerifier integrationVerifier;
    private AdvertisingIdProvider advertisingIdProvider;

    private Taboola() {
        networkManager = new NetworkManager(new HttpManager());
        integrationVerifier = new IntegrationVerifier(networkManager);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances, each
     * with its own network components.
     */
    public static synchronized Taboola getTaboolaImpl() {
        if (instance == null) {
            instance = new Taboola();
        }
        return instance;
    }

    /** Null until an application context is set in ContextHolder. */
    public synchronized AdvertisingIdProvider getAdvertisingIdInfo() {
        // The null check and the assignment run under the instance lock, so at most one provider
        // is ever built.
        if (advertisingIdProvider == null && ContextHolder.getInstance().getApplicationContext() != null) {
            advertisingIdProvider = new AdvertisingIdProvider(ContextHolder.getInstance().getApplicationContext());
        }
        return advertisingIdProvider;
    }

    public IntegrationVerifier getIntegrationVerifier() {
        return integrationVerifier;
    }
}
