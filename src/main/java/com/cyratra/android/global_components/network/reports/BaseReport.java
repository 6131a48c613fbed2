/*
 * Holds the SDK version and timestamp strings that report subclasses write into their JSON bodies.
 */
package com.cyratra.android.global_components.network.reports;

public abstract class BaseReport {

    protected String sdkVersion;
    protected String timestamp;

    protected BaseReport(String sdkVersion, String timestamp) {
        this.sdkVersion = sdkVersion;
        this.timestamp = timestamp;
    }
}
