/*
 * Receives the outcome of one test started by IntegrationVerifier.verify and turns it into log
 * lines, failure reports and observer calls. Every outcome first appends a result line to the
 * verifier's TestsManager log and writes a VerifierLogger line. Success and unavailability then
 * tell the observer that the test finished. Failure instead sends the test's verify(bundle)
 * outputs through the verifier's ReportDispatcher and tells the observer that it failed. A
 * critical failure can also clear the static verifying flag on IntegrationVerifier.
 */
package com.cyratra.android.integration_verifier;

import android.os.Bundle;

import com.cyratra.android.integration_verifier.requests.VerificationRequest;
import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration_verifier.utility.VerifierLogger;

class VerifyTestCallback implements IntegrationTest.TestCallback {

    /**
     * These values are captured when verify starts the test, so a later callback still reports
     * against the test, request and bundle that run used.
     */
    final int integrationType;
    final IntegrationTest test;
    final VerificationRequest request;
    final int testId;
    final Bundle bundle;
    final IntegrationVerifier verifier;

    VerifyTestCallback(IntegrationVerifier verifier, int integrationType, IntegrationTest test, VerificationRequest request, int testId, Bundle bundle) {
        this.verifier = verifier;
        this.integrationType = integrationType;
        this.test = test;
        this.request = request;
        this.testId = testId;
        this.bundle = bundle;
    }

    @Override
    public void onUnavailable() {
        verifier.testsManager.logTestResult(integrationType, test, "Unavailable");
        VerifierLogger.log("IntegrationVerifier | verify() | " + test.getClass().getSimpleName() + " | onUnavailable()");

        if (request.hasObserver()) {
            request.getVerificationRequestObserver().onTestFinished(testId, test.isMandatory());
        }
    }

    @Override
    public void onSuccess() {
        verifier.testsManager.logTestResult(integrationType, test, "Success");
        VerifierLogger.log("IntegrationVerifier | verify() | " + test.getClass().getSimpleName() + " | onSuccess()");

        if (request.hasObserver()) {
            request.getVerificationRequestObserver().onTestFinished(testId, test.isMandatory());
        }
    }

    @Override
    public void onFail(boolean criticalError) {
        verifier.testsManager.logTestResult(integrationType, test, "Fail");
        VerifierLogger.log("IntegrationVerifier | verify() | " + test.getClass().getSimpleName() + " | onFail()");
        // Outputs are built only on failure; if the list is null or empty, dispatch returns
        // without reporting.
        verifier.reporter.dispatch(test.verify(bundle));

        // The observer is optional, so without one a failure is only logged and reported.
        if (request.hasObserver()) {
            request.getVerificationRequestObserver().onTestFailed(testId);
        }

        // All three must hold to stop the suite: verificationDisabled false, autoFinish set by
        // verifyIntegration, and the test passing true. For example, with autoFinish false,
        // verifying stays true after any failure.
        if (!IntegrationVerifier.verificationDisabled && verifier.autoFinish && criticalError) {
            // critical error found, stop test-suite
            IntegrationVerifier.verifying = false;
        }
    }
}
