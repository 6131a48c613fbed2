package com.cyratra.android.integration_verifier.reporting.handlers.reporters;

import com.cyratra.android.integration_verifier.utility.VerifierLogger;

import network.client.protocols.http.core.HttpError;
import network.client.protocols.http.core.HttpManager;
import network.client.protocols.http.core.HttpResponse;

/**
 * Result of sending a report is only logged; neither response nor error is retried or passed back
 * to the caller.
 */
class KibanaResponseCallback implements HttpManager.NetworkResponse {

    /**
     * Held reference is not used by either callback.
     */
    final KibanaReporter reporter;

    KibanaResponseCallback(KibanaReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onResponse(HttpResponse response) {
        VerifierLogger.log("KibanaHandler | sendReport | onResponse: " + response);
    }

    @Override
    public void onError(HttpError error) {
        VerifierLogger.log("KibanaHandler | sendReport | onError: " + error);
    }
}
