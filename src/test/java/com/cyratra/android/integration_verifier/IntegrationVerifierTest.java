package com.cyratra.android.integration_verifier;

import android.os.Bundle;

import com.cyratra.android.integration_verifier.requests.VerificationRequest;
import com.cyratra.android.integration_verifier.requests.VerificationRequestObserver;
import com.cyratra.android.integration_verifier.testing.TestIdList;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

/** The widget SDK's integration checks as a verification request runs them and tells its observer. */
public class IntegrationVerifierTest extends AppTest {

    @Test
    public void passedAndUnavailableChecksReachTheObserverAsFinished() {
        List<String> told = new ArrayList<>();
        // 3: the obfuscation check, which passes here; 9: the release check, unavailable without a context.
        VerificationRequest request = new VerificationRequest(new Bundle(), new TestIdList(3, 9));
        request.setVerificationRequestObserver(new VerificationRequestObserver() {
            @Override public void onTestStarted(int testId) { told.add("started " + testId); }
            @Override public void onTestFinished(int testId, boolean isMandatory) { told.add("finished " + testId); }
            @Override public void onTestFailed(int testId) { told.add("failed " + testId); }
        });
        new IntegrationVerifier(null).verify(request);
        assertEquals("[finished 3, finished 9]", told.toString());
    }
}
