/*
 * Writes issue messages to the log under the tag IntegrationVerifier, at error or warning level,
 * with an "ISSUE | " prefix.
 */
package com.cyratra.android.integration_verifier.reporting.handlers.reporters;

import android.text.TextUtils;

import com.cyratra.android.utils.Logger;

public class ConsoleLogger {

    public void logError(String message) {
        // Null or empty messages are dropped, so bundle keys that are absent produce no log line.
        if(!TextUtils.isEmpty(message)) {
            Logger.error("IntegrationVerifier", "ISSUE | " + message);
        }
    }

    public void logWarning(String message) {
        if(!TextUtils.isEmpty(message)) {
            Logger.warning("IntegrationVerifier", "ISSUE | " + message);
        }
    }
}
