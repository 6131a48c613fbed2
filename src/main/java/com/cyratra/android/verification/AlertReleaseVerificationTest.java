/*
 * Reports whether the host app is running in debug mode. run passes when DebugModeUtils says it is
 * and fails otherwise, and verify builds a console line plus a result bundle suggesting the
 * verifier be turned off for release builds. A null context skips the check through onUnavailable
 * rather than counting as a failure.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.utils.DebugModeUtils;

public class AlertReleaseVerificationTest extends IntegrationTest {

    public AlertReleaseVerificationTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        IntegrationVerifier.log("AlertReleaseVerificationTest | isHostAppInDebugMode | Checking if app is in debug mode..");

        if (context == null) {
            IntegrationVerifier.log("AlertReleaseVerificationTest | execute | context is null");
            callback.onUnavailable();
            return;
        }

        // A true result means debug mode, which counts as success here; any other result calls
        // onFail with the test's mandatory flag.
        boolean result = DebugModeUtils.isDebugMode(context);

        if (result) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        String message = "AlertReleaseVerificationTest | If this application instance is built for release you might want to consider turning IntegrationVerifier off.";
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        // The integration type is stored in the input bundle as an int and is mapped through
        // IntegrationType.fromValue before the result bundle is built.
        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "AlertReleaseVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);

        list.addOutput(verifyOutput);
        return list;
    }
}
