/*
 * Checks the required publisher configuration fields, which arrive as a serialized
 * PublisherConfigParams in the input bundle. run casts the entry and passes it to
 * isPublisherConfigurationValid, which throws IntegrationException for a missing object and
 * otherwise defers to isRequiredParamsValid. verify reads the same entry again and adds console
 * and result outputs only when hasInvalidParams is true, so a valid configuration yields an empty
 * list.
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

public class PublisherConfigurationMandatoryTest extends IntegrationTest {


    public PublisherConfigurationMandatoryTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // getSerializable returns null when the key is absent, and the cast lets null through to
        // the check below; a value of another type fails the cast with ClassCastException.
        PublisherConfigParams configParams = (PublisherConfigParams) bundle.getSerializable("publisherConfigurationTest_key_configuration_params");
        boolean isPublisherConfigurationValid = isPublisherConfigurationValid(configParams);
        if (isPublisherConfigurationValid) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    private boolean isPublisherConfigurationValid(PublisherConfigParams configParams) {
        // A missing configuration is treated as an integration error, so it throws instead of
        // reporting a failed test through the callback.
        if (configParams == null) {
            throw new IntegrationException("PublisherConfigurationVerificationMandatoryTest | isPublisherConfigurationValid | PublisherConfigParams object is null.");
        }
        // The params are logged before validation, so the log shows exactly what was checked.
        IntegrationVerifier.log("PublisherConfigurationVerificationMandatoryTest | isPublisherConfigurationValid | PublisherConfigParams received | " + configParams.toString());
        return configParams.isRequiredParamsValid();
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        // No null check here, unlike run(); a missing entry throws when hasInvalidParams
        // is called.
        PublisherConfigParams configParams = (PublisherConfigParams) bundle.getSerializable("publisherConfigurationTest_key_configuration_params");
        TestOutputList list = new TestOutputList();

        Bundle consoleOutputBundle = new Bundle();
        // Missing mandatory fields go under the error console key, whereas the optional test uses
        // the warning key.
        if (configParams.hasInvalidParams()) {
            String message = "PublisherConfigurationVerificationMandatoryTest | The following configuration fields are mandatory and were not detected: " + configParams.getInvalidParams();

            consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

            // 2: console output
            TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
            list.addOutput(consoleOutput);

            Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "PublisherConfigurationVerificationMandatory", message);
            // 3: verification result output
            TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
            list.addOutput(verifyOutput);
        }
        return list;
    }


}
