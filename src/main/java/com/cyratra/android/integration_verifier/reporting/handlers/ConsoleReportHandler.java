/*
 * Writes the error and warning strings from a report bundle to the log through a ConsoleLogger.
 */
package com.cyratra.android.integration_verifier.reporting.handlers;

import android.os.Bundle;

import com.cyratra.android.integration_verifier.reporting.ReportHandler;
import com.cyratra.android.integration_verifier.reporting.handlers.reporters.ConsoleLogger;

public class ConsoleReportHandler extends ReportHandler {

    private ConsoleLogger consoleLogger;

    public ConsoleReportHandler(int id, ConsoleLogger consoleLogger) {
        super(id);
        this.consoleLogger = consoleLogger;
    }

    @Override
    public void handleReport(Bundle reportBundle) {
        // Both keys are read on every report. A missing key gives null, which ConsoleLogger skips,
        // so a bundle can carry either message alone or both.
        consoleLogger.logError(reportBundle.getString("consoleOutput_key_log_error_string"));
        consoleLogger.logWarning(reportBundle.getString("consoleOutput_key_log_warning_string"));
    }
}
