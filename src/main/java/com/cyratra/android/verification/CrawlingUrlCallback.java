/*
 * Finishes the crawling URL check once the HTTP GET comes back. A response reports success, while
 * an error stores a failure message on the owning test and then reports failure with that test's
 * mandatory flag. The owning test's verify later prints the stored message.
 */
package com.cyratra.android.verification;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationVerifier;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpResponse;

class CrawlingUrlCallback implements HttpManager.ResponseCallback {

    final CrawlingUrlVerificationTest outer;
    final IntegrationTest.TestCallback callback;

    CrawlingUrlCallback(final CrawlingUrlVerificationTest outer, final IntegrationTest.TestCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    /**
     * The response itself is not examined; arriving here is enough to pass.
     */
    @Override
    public void onResponse(HttpResponse httpResponse) {
        IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | isCrawlingUrlValid | Crawling url is reachable.");
        callback.onSuccess();
    }

    @Override
    public void onError(HttpError networkError) {
        IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | isCrawlingUrlValid | Crawling url is unreachable. error = " + networkError);
        outer.failureMessage = String.format("CrawlingUrlVerificationTest | execute | isUrlReachableOk | Taboola failed opening the page url you entered, reason: %s ", networkError);
        callback.onFail(outer.isMandatory());
    }
}
