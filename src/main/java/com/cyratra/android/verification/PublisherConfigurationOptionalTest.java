/*
 * Runs the same publisher check as the mandatory test, but for optional fields. run validates the
 * serialized PublisherConfigParams from the input bundle with isOptionalParamsValid and throws
 * IntegrationException when the object is absent. verify reports only when
 * hasMissingOptionalParams is true, writing its message under the warning console key rather than
 * the error key; otherwise it returns an empty list.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationException;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.verification.config.PublisherConfigParams;

public class PublisherConfigurationOptionalTest extends IntegrationTest {

    public PublisherConfigurationOptionalTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // A missing entry gives null, which isPublisherConfigurationValid turns into an exception
        // instead of a failed result.
        PublisherConfigParams configParams = (PublisherConfigParams) bundle.getSerializable("publisherConfigurationTest_key_configuration_params");
        boolean isPublisherConfigurationValid = isPublisherConfigurationValid(configParams);
        if (isPublisherConfigurationValid) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    private boolean isPublisherConfigurationValid(PublisherConfigParams configParams) {
        if (configParams == null) {
            throw new IntegrationException("PublisherConfigurationVerificationOptionalTest | isPublisherConfigurationValid | PublisherConfigParams object is null.");
        }
        IntegrationVerifier.log("PublisherConfigurationVerificationOptionalTest | isPublisherConfigurationValid | PublisherConfigParams received | " + configParams.toString());
        // The verdict comes solely from isOptionalParamsValid; PublisherConfigParams decides how a
        // missing optional field maps to pass or fail.
        return configParams.isOptionalParamsValid();
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        // There is no null check here, so an absent entry makes the hasMissingOptionalParams call
        // throw NullPointerException.
        PublisherConfigParams configParams = (PublisherConfigParams) bundle.getSerializable("publisherConfigurationTest_key_configuration_params");
        TestOutputList list = new TestOutputList();

        // When nothing is missing, both outputs are skipped and the caller receives an empty list,
        // for which isEmpty returns true.
        if (configParams.hasMissingOptionalParams()) {

            Bundle consoleOutputBundle = new Bundle();
            String message = "PublisherConfigurationVerificationOptionalTest | The following configuration fields were not detected but you might want to set them: " + configParams.getMissingOptionalParams();
            consoleOutputBundle.putString("consoleOutput_key_log_warning_string", message);

            // 2: console output
            TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
            list.addOutput(consoleOutput);

            Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "PublisherConfigurationVerificationOptional", message);
            // 3: verification result output
            TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
            list.addOutput(verifyOutput);
        }

        return list;
    }
}
