/*
 * Sends a failed-verification report bundle through the NetworkManager's Kibana handler; the
 * outcome only goes to the log.
 */
package com.cyratra.android.integration_verifier.reporting.handlers.reporters;

import android.os.Bundle;

import com.cyratra.android.global_components.network.NetworkManager;

public class KibanaReporter {

    private NetworkManager networkManager;

    public KibanaReporter(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public void sendReport(Bundle reportBundle) {
        // A new callback is made for each report, so each response is logged on its own.
        networkManager.getKibanaHandler().sendVerificationFailedKibanaReport(reportBundle, new KibanaResponseCallback(this));
    }
}
