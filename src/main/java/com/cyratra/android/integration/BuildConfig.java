package com.cyratra.android.integration;

/**
 * Build switches of the SDK's integration module.
 */
public final class BuildConfig {

    /** Set while integration messages should be written to the log. */
    public static boolean verificationDisabled = false;

    private BuildConfig() {
    }
}
