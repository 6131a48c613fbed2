/*
 * Passes each report bundle unchanged to a KibanaReporter for sending over the network; the
 * handler itself adds only the id that ReportDispatcher routes by.
 */
package com.cyratra.android.integration_verifier.reporting.handlers;

import android.os.Bundle;

import com.cyratra.android.integration_verifier.reporting.ReportHandler;
import com.cyratra.android.integration_verifier.reporting.handlers.reporters.KibanaReporter;

public class KibanaReportHandler extends ReportHandler {

    private KibanaReporter kibanaReporter;

    public KibanaReportHandler(int id, KibanaReporter kibanaReporter) {
        super(id);
        this.kibanaReporter = kibanaReporter;
    }

    @Override
    public void handleReport(Bundle reportBundle) {
        kibanaReporter.sendReport(reportBundle);
    }
}
