/*
 * Callbacks a caller sets on a VerificationRequest to follow each test's outcome by id.
 */
package com.cyratra.android.integration_verifier.requests;

public interface VerificationRequestObserver {

    void onTestStarted(int testId);

    void onTestFinished(int testId, boolean isMandatory);

    void onTestFailed(int testId);

}
