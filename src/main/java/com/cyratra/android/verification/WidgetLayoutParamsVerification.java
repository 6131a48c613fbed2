/*
 * Checks that a widget's height parameter in a Bundle is not negative, and reports the result
 * through the IntegrationTest callback. It then packages the failure text as test outputs. run
 * stores the reason in failMessage and verify reads it later, so verify should follow run on the
 * same instance.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.utils.NumberFormatUtils;

public class WidgetLayoutParamsVerification extends IntegrationTest {

    /**
     * Set only when validation fails. After a passing run it stays null, and verify then places
     * null in both outputs.
     */
    private String failMessage;

    public WidgetLayoutParamsVerification(int integrationType, boolean isMandatory) {
        super(integrationType, isMandatory);
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback testCallback) {
        // The failure path passes isMandatory(), so the callback receives whether this test was
        // mandatory.
        if (validateParams(bundle))
                testCallback.onSuccess();
        else
                testCallback.onFail(isMandatory());
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("consoleOutput_key_log_error_string", failMessage);
        TestOutputList testOutputList = new TestOutputList();
        // Two outputs, with codes 2 and 3. The first carries the raw failure text under the
        // console error key. The second carries a result bundle built from the integration type's
        // name, read from the incoming bundle.
        testOutputList.addOutput(new TestOutput(2, bundle1));
        testOutputList.addOutput(new TestOutput(3, createResultBundle(IntegrationType.getName(bundle.getInt("integration_verifier_key_integrationType")), "WidgetLayoutParamsVerification", failMessage)));
        return testOutputList;
    }

    private boolean validateParams(Bundle bundle) {
        if (bundle == null) {
            failMessage = "WidgetLayoutParamsVerification Bundle should never null.";
            return false;
        }
        // Bundle.getInt returns 0 when the key is absent, so a missing height passes. Only
        // negative values fail; for example, -1 is formatted through NumberFormatUtils into the
        // message.
        int paramHeight = bundle.getInt("WidgetLayoutParamsVerif.heightParam");
        if (paramHeight < 0) {
            failMessage = String.format("WidgetLayoutParamsVerificationTest | Height param was set to %s, please use fixed size (1-2 screen size) in case you have feed or big widget", NumberFormatUtils.formatSize(paramHeight));
            return false;
        }
        return true;
    }
}
