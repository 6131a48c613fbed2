/*
 * Builds a text report that starts with a header line and gains one line per appendStatus call,
 * each ended by the system line separator; reset discards all lines and starts again from the
 * header.
 */
package com.cyratra.android.integration;

import android.text.TextUtils;

/**
 * StatusReport collects integration status lines, one per line.
 */
public class StatusReport {

    private StringBuilder report;

    public StatusReport() {
        initialize();
    }

    private void initialize() {
        report = new StringBuilder();
        report.append("Integration Status Report:");
        report.append(System.getProperty("line.separator"));
    }

    public void appendStatus(String appendLine) {

        // Null or empty lines are rejected with IntegrationException and nothing is appended.
        if (!TextUtils.isEmpty(appendLine)) {
            report.append(appendLine);
            report.append(System.getProperty("line.separator"));

        } else {
            throw new IntegrationException("StatusReport | appendStatus | appendLine is empty or null!");
        }
    }

    public void reset() {
        initialize();
    }
}
