/*
 * Checks that the number of placements set, read from the input bundle, lies between 1 and 12
 * inclusive. run fails outside that range and succeeds inside it. verify returns a fixed message
 * naming the same bounds.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;

public class SensiblePlacementNumberVerificationTest extends IntegrationTest {

    public SensiblePlacementNumberVerificationTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // A missing key reads as 0, so the check fails.
        int numberOfSetPlacements = bundle.getInt("sensiblePlacementNumber_numberOfSetPlacements");
        // Examples: 0 and 13 fail, while 1 and 12 pass.
        if (numberOfSetPlacements < 1 || numberOfSetPlacements > 12) {
            callback.onFail(isMandatory());
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        String message = "SensiblePlacementNumberVerificationTest | Please use at least %s placement requests and no more than %s.";
        Bundle consoleOutputBundle = new Bundle();
        // The bounds 1 and 12 here repeat the literals in run, so changing the range means editing
        // both places.
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", String.format(message, 1, 12));

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "SensiblePlacementNumberVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
        list.addOutput(verifyOutput);

        return list;
    }
}
