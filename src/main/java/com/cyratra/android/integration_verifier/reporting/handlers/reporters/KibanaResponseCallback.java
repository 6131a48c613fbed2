/*
 * Receives the HTTP result of one report request and writes it to VerifierLogger, whether it is a
 * response or an error. Nothing is retried, and no result reaches the caller.
 */
package com.cyratra.android.integration_verifier.reporting.handlers.reporters;

import com.cyratra.android.integration_verifier.utility.VerifierLogger;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpResponse;

class KibanaResponseCallback implements HttpManager.ResponseCallback {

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
        // An error is only logged, so a failed upload leaves the verification run unaffected.
        VerifierLogger.log("KibanaHandler | sendReport | onError: " + error);
    }
}
