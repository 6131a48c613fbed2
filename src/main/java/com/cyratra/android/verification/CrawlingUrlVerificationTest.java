/*
 * Checks that the source page URL in the input bundle is set, is not on the block list, and can be
 * fetched over HTTP. run first requires a context that holds the INTERNET permission.
 * checkCrawlingUrl then fails at once on an empty or blocked URL, and otherwise hands off to a GET
 * whose CrawlingUrlCallback reports the outcome. Each failure path fills the package-visible
 * failureMessage, which verify formats into the console and result outputs.
 */
package com.cyratra.android.verification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.verification.widget.url.BlacklistedUrlChecker;

public class CrawlingUrlVerificationTest extends IntegrationTest {

    /**
     * Package-private so CrawlingUrlCallback can write the network error text here; it stays null
     * until a failure path assigns it.
     */
    String failureMessage;
    private NetworkManager networkManager;

    public CrawlingUrlVerificationTest(int testId, boolean isMandatory, NetworkManager networkManager) {
        super(testId, isMandatory);
        this.networkManager = networkManager;
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // Without a context or the INTERNET permission the check cannot be made, so the test
        // reports unavailable instead of failing.
        if (context == null || context.checkPermission(Manifest.permission.INTERNET, Process.myPid(),
                Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | context is null");
            callback.onUnavailable();
            return;
        }

        String crawlingUrl = bundle.getString("crawlingUrlTest_key_crawling_url");
        checkCrawlingUrl(callback, crawlingUrl);
    }

    private void checkCrawlingUrl(final TestCallback callback, final String crawlingUrl) {
        IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | isCrawlingUrlValid | crawlingUrl = " + crawlingUrl);

        // TextUtils.isEmpty treats a missing bundle entry (null) and an empty string the same way.
        if (TextUtils.isEmpty(crawlingUrl)) {
            IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | isCrawlingUrlValid | Crawling url is empty or null.");
            failureMessage = "No source page url added, did you forget to add it?";

            callback.onFail(isMandatory());
            return;
        }

        // A new checker is made on each call; when it rejects the URL, its own fail message
        // becomes the failure text.
        BlacklistedUrlChecker blacklistedUrlChecker = new BlacklistedUrlChecker();
        if (blacklistedUrlChecker.isBlacklisted(crawlingUrl)) {
            IntegrationVerifier.log("CrawlingUrlVerificationTest | execute | isCrawlingUrlValid | Crawling url is blacklisted.");
            failureMessage = blacklistedUrlChecker.getFailMessage();
            callback.onFail(isMandatory());
            return;
        }

        // The outcome comes back through the callback rather than as a return value;
        // CrawlingUrlCallback calls either onSuccess or onFail.
        networkManager.getHttpManager().get(crawlingUrl, new CrawlingUrlCallback(this, callback));
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        // Example: an empty URL gives "CrawlingUrlVerificationTest | Test failed: No source page
        // url added, did you forget to add it?."
        String message = String.format("CrawlingUrlVerificationTest | Test failed: %s.", failureMessage);
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "CrawlingUrlVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);

        list.addOutput(verifyOutput);
        return list;
    }
}
