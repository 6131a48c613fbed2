/*
 * Forwards to Logger.debug, so messages appear only when the SDK log level is DEBUG or lower.
 */
package com.cyratra.android.integration_verifier.utility;

import com.cyratra.android.utils.Logger;

/**
 * Writes integration verifier messages under the "IntegrationVerifier" tag.
 */
public class VerifierLogger {

    public static void log(String message) {
        Logger.debug("IntegrationVerifier", message);
    }
}
