/*
 * Receives the result of the latest-version lookup started by SdkVersionVerificationTest and turns
 * it into a test outcome. A non-empty response body goes to the test's compareVersions, together
 * with the local version captured at construction, and compareVersions calls onSuccess or onFail.
 * An empty body, a body that is not JSON with a name field, or a network error each report
 * onUnavailable instead of a failure.
 */
package com.cyratra.android.verification;

import android.text.TextUtils;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationVerifier;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpResponse;

import org.json.JSONException;

class SdkVersionCallback implements HttpManager.ResponseCallback {

    final SdkVersionVerificationTest outer;
    final String localVersion;
    final IntegrationTest.TestCallback callback;

    SdkVersionCallback(final SdkVersionVerificationTest outer, final String localVersion, final IntegrationTest.TestCallback callback) {
        this.outer = outer;
        this.localVersion = localVersion;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpResponse networkResponse) {
        IntegrationVerifier.log("SdkVersionVerificationTest | isSdkVersionTheLatestPublished | Network response = " + networkResponse);

        // TextUtils.isEmpty treats a null body and an empty one alike.
        if (!TextUtils.isEmpty(networkResponse.body)) {
            try {
                outer.compareVersions(localVersion, networkResponse.body, callback);
            } catch (JSONException jsonException) {
                IntegrationVerifier.log("SdkVersionVerificationTest | isSdkVersionTheLatestPublished | Exception: " + jsonException.getLocalizedMessage());
                callback.onUnavailable();
            }
        } else {
            callback.onUnavailable();
        }
    }

    @Override
    public void onError(HttpError networkError) {
        IntegrationVerifier.log("SdkVersionVerificationTest | isSdkVersionTheLatestPublished | onError = " + networkError);

        callback.onUnavailable();
    }
}
