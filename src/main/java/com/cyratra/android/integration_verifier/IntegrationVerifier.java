package com.cyratra.android.integration_verifier;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.cyratra.android.integration_verifier.reporting.ReportDispatcher;
import com.cyratra.android.integration_verifier.requests.VerificationRequest;
import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration_verifier.testing.TestsManager;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.integration.IntegrationException;
import com.cyratra.android.integration.SessionData;
import com.cyratra.android.utils.Logger;

/**
 * Entry point for verification mode; runs registered tests for a request and dispatches failure
 * reports.
 */
public class IntegrationVerifier {

    // verification
    public static boolean verificationDisabled = false;
    /**
     * Static, so the running state is shared by every verifier instance in the process.
     */
    static boolean verifying;

    // report dispatching
    ReportDispatcher reporter;
    boolean autoFinish = false;

    private SessionData sessionData;
    TestsManager testsManager;

    /**
     * Public constructor
     *
     * @param networkManager networkManager object containing network components for HTTP requests
     */
    public IntegrationVerifier(NetworkManager networkManager) {
        // Verbose logging is forced so verifier messages reach the console.
        Logger.setLogLevel(Log.VERBOSE);
        sessionData = new SessionData();
        testsManager = new TestsManager(networkManager);
        reporter = new ReportDispatcher(networkManager);
        // Starts idle: verification runs only after verifyIntegration() sets the flag.
        resetState();
    }

    /**
     * Returns session data for current verification session
     *
     * @return the sessionData object
     */
    public SessionData getSessionData() {
        return sessionData;
    }

    /**
     * Returns instance of TestsManager
     *
     * @return the testsManager object
     */
    public TestsManager getTestsManager() {
        return testsManager;
    }

    /**
     * @return true if verification-suite is currently running. false otherwise
     */
    public static boolean isVerifying() {
        return verifying;
    }

    /**
     * Resets verifier to default state
     */
    private void resetState() {
        verifying = false;
        autoFinish = false;
    }

    /**
     * Verifies the SDK according to the provided VerificationRequest object
     *
     * @param verificationRequest request object
     */
    public void verify(VerificationRequest verificationRequest) {
        // Each id is looked up in the current test table; an id with no registered test yields
        // null and run() then throws.
        for (int testId : verificationRequest.getTestsIds()) {
            final IntegrationTest test = testsManager.getTest(testId);
            final Bundle bundle = verificationRequest.getBundle();
            // Integration type defaults to 0 when the bundle lacks the key; a null bundle throws
            // here.
            final int integrationType = bundle.getInt("integration_verifier_key_integrationType", 0);
            test.run(verificationRequest.getContext(), bundle, new VerifyTestCallback(this, integrationType, test, verificationRequest, testId, bundle));
        }
    }

    /**
     * Public interface for verification mode entry
     *
     * @param context      supplied context
     * @param autoFinish   if true, verification will stop the first time an error is detected
     */
    public void verifyIntegration(Context context, boolean autoFinish) {
        // A context is required because the session id is requested with it.
        if (context == null) {
            throw new IntegrationException("verifyIntegration called with null context, a valid context is required.");
        }

        // The flag is set before the session id is requested, so isVerifying() is already true
        // meanwhile.
        verifying = true;
        this.autoFinish = autoFinish;
        sessionData.requestFreshSessionId(context);
    }

    /**
     * Resets verification test suite
     */
    public void reset() {
        // Clears only the result log; verifying and autoFinish are left unchanged.
        testsManager.clearLog();
    }

}
