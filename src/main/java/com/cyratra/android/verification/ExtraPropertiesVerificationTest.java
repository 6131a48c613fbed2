/*
 * Validates every extra property in the input bundle against PropertyValueValidator, skipping the
 * integration type entry. run reports success only when validateExtraProperties accepts every key.
 * The first rejected key stops the scan and leaves its reason in errorMessage, which verify then
 * puts into both the console and result outputs.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.verification.property.PropertyValueValidator;

public class ExtraPropertiesVerificationTest extends IntegrationTest {

    /**
     * Holds the reason from the latest failed validation; a passing run does not clear it.
     */
    private String errorMessage;

    public ExtraPropertiesVerificationTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    private boolean validateExtraProperties(Bundle bundle) {
        if (bundle == null) {
            errorMessage = "ExtraProperties Bundle should never null.";
            return false;
        }

        PropertyValueValidator validator = new PropertyValueValidator();

        for (String key : bundle.keySet()) {
            // This entry holds the int integration type that verify reads, not an extra property,
            // so the checks leave it out.
            if (key.equals("integration_verifier_key_integrationType")) continue;

            if (TextUtils.isEmpty(key)) {
                errorMessage = "Got an empty or null key, should never happen.";
                return false;
            }

            // Bundle.getString yields null for a missing or non-String value, so such an entry
            // fails the empty-value check below.
            String value = bundle.getString(key);
            if (TextUtils.isEmpty(value)) {
                errorMessage = String.format("The key (%s) has an empty value assigned.", key);
                return false;
            }

            // Unknown keys are rejected before their value is validated, so validate only ever
            // sees known keys; for example, an unrecognised key "x" with a non-empty value reports
            // "The key (x) is unknown."
            if (!validator.isKnownProperty(key)) {
                errorMessage = String.format("The key (%s) is unknown.", key);
                return false;
            }

            if (!validator.validate(key, value)) {
                errorMessage = String.format("The key (%s) cannot be assigned with the value (%s).", key, value);
                return false;
            }
        }

        return true;
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        boolean validationResult = validateExtraProperties(bundle);
        if (validationResult) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", errorMessage);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "ExtraPropertiesVerification", errorMessage);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
        list.addOutput(verifyOutput);

        return list;
    }
}
