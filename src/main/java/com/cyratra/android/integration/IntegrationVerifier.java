package com.cyratra.android.integration;

import com.cyratra.android.integration.BuildConfig;
import com.cyratra.android.utils.Logger;

/**
 * IntegrationVerifier logs integration messages under the "IntegrationVerifier" tag
 * when BuildConfig.verificationDisabled is set.
 */
public class IntegrationVerifier {

    public static void log(String message) {
        // Messages are written only when the verificationDisabled flag is true; otherwise log is a
        // no-op.
        if (BuildConfig.verificationDisabled) {
            Logger.debug("IntegrationVerifier", message);
        }
    }
}
