/*
 * Checks whether any tracked method ran before init() for the integration type named in the input
 * bundle, using the MethodCallOrderTracker passed in at construction. run fails when the tracker
 * reports such a call. verify asks the same tracker for the offending method names to build its
 * console and result messages.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationException;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.verification.order.MethodCallOrderTracker;

public class InitFirstVerificationTest extends IntegrationTest {

    /**
     * Supplied through the constructor; this class only queries it and never records calls itself.
     */
    private MethodCallOrderTracker initOrderTracker;

    public InitFirstVerificationTest(int testId, boolean isMandatory, MethodCallOrderTracker initOrderTracker) {
        super(testId, isMandatory);
        this.initOrderTracker = initOrderTracker;
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // If the bundle lacks the integration type key, getInt returns 0, and isInitOrderViolated
        // rejects that with an exception.
        boolean isWrongOrder = isInitOrderViolated(bundle.getInt("integration_verifier_key_integrationType"));
        if (!isWrongOrder) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    private boolean isInitOrderViolated(int integrationType) {
        // 0 is treated as an unknown type; throwing stops the run instead of reporting a pass or a
        // fail.
        if (integrationType == 0)
            throw new IntegrationException("InitFirstVerificationTest | execute() | integrationType unknown, please use a known integration value from INTEGRATION_TYPE.");

        return initOrderTracker.wasAnyMethodCalledBeforeInit(integrationType);
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        int integrationType = bundle.getInt("integration_verifier_key_integrationType");

        // Read from the tracker when verify runs, so the list holds whatever had been recorded for
        // this type by then.
        String methodsString = initOrderTracker.getMethodsString(integrationType);
        String message = "InitFirstVerificationTest | The following methods were executed before init(): " + methodsString;
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);


        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(integrationType), "InitFirstVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
        list.addOutput(verifyOutput);
        return list;
    }

}
