package com.cyratra.android.integration;

/**
 * IntegrationException is used to point a possible integration error.
 * Its message is also passed to IntegrationVerifier for logging.
 */
public class IntegrationException extends RuntimeException {

    /**
     * Every instance logs its message as it is built, even when the exception is later caught and
     * never rethrown.
     */
    public IntegrationException(String message) {
        super(message);
        IntegrationVerifier.log(message);
    }
}
