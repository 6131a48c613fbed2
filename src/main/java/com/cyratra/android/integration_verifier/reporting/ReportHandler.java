/*
 * Base for report sinks: holds the id ReportDispatcher routes by and receives each output's
 * bundle.
 */
package com.cyratra.android.integration_verifier.reporting;

import android.os.Bundle;

public abstract class ReportHandler {

    private int id;

    public ReportHandler(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public abstract void handleReport(Bundle reportBundle);
}
