/*
 * Checks through ProguardVerificationStub.isMissing whether the stub class is still usable in the
 * built app. run succeeds when isMissing returns false and fails otherwise. verify does not depend
 * on run and always returns the same fixed message as console and result outputs.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.integration_verifier.testing.tests.proguard_stub.ProguardVerificationStub;

public class ProguardVerificationTest extends IntegrationTest {

    public ProguardVerificationTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    private boolean isStubMissing() {
        // A new stub is created on each call; the test keeps no state of its own, and its verdict
        // rests only on the stub's isMissing.
        ProguardVerificationStub stub = new ProguardVerificationStub();
        return stub.isMissing();
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        boolean isStubMissing = isStubMissing();
        if (!isStubMissing) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        // The message is constant, so verify needs nothing from run; only the integration type is
        // read from the bundle.
        String message = "ProguardVerificationTest | Class ProguardVerificationStub not found post obfuscation. Did you use the latest Taboola Proguard instructions?";
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "ProguardVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);

        list.addOutput(verifyOutput);
        return list;
    }

}
