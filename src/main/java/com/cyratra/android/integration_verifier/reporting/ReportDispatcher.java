/*
 * Routes each output of a failed test to the handler registered under that output's id.
 * ConsoleReportHandler, with id 2, writes to the log, and KibanaReportHandler, with id 3, sends
 * the bundle over the NetworkManager. Both handlers are registered once in the constructor, and
 * dispatch only reads the table.
 */
package com.cyratra.android.integration_verifier.reporting;

import android.os.Build;

import com.cyratra.android.integration_verifier.reporting.handlers.ConsoleReportHandler;
import com.cyratra.android.integration_verifier.reporting.handlers.KibanaReportHandler;
import com.cyratra.android.integration_verifier.reporting.handlers.reporters.ConsoleLogger;
import com.cyratra.android.integration_verifier.reporting.handlers.reporters.KibanaReporter;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;

import java.util.Hashtable;

public class ReportDispatcher {

    private ConsoleLogger consoleLogger;
    private KibanaReporter kibanaReporter;
    /**
     * Keyed by handler id; when two handlers share an id, the first one added is kept.
     */
    private Hashtable<Integer, ReportHandler> handlers;

    public ReportDispatcher(NetworkManager networkManager) {
        consoleLogger = new ConsoleLogger();
        kibanaReporter = new KibanaReporter(networkManager);
        registerHandlers();
    }

    private void registerHandlers() {
        ReportHandler consoleHandler = new ConsoleReportHandler(2, consoleLogger);
        ReportHandler kibanaHandler = new KibanaReportHandler(3, kibanaReporter);

        handlers = new Hashtable<>();

        addHandler(consoleHandler);
        addHandler(kibanaHandler);
    }

    private void addHandler(ReportHandler reportHandler) {
        final int outputId = reportHandler.getId();
        // Map.putIfAbsent exists only from API 24, so older devices do the same check-then-put,
        // and both keep an existing handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            handlers.putIfAbsent(outputId, reportHandler);
        } else if (!handlers.containsKey(outputId)) {
            handlers.put(outputId, reportHandler);
        }
    }

    public void dispatch(TestOutputList outputList) {
        // A null or empty list is a no-op.
        if (outputList == null || outputList.isEmpty()) {
            return;
        }

        for (int i = 0; i < outputList.size(); i++) {
            TestOutput output = outputList.getOutput(i);
            // Each output id must be 2 or 3; any other id gets null from the table, and the call
            // throws NullPointerException.
            handlers.get(output.getOutputId()).handleReport(output.getBundle());
        }
    }
}
