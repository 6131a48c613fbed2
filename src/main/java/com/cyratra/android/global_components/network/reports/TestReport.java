/*
 * Report of one integration test result, built from SDK version, timestamp, SDK type, test name,
 * mandatory flag, output, publisher id and session id. getJsonBody writes all of them without
 * sanitising and then logs the finished JSON through IntegrationVerifier.log. A JSONException
 * becomes an IntegrationException, which also logs its message, so a failure reaches the caller
 * instead of a partial body.
 */
package com.cyratra.android.global_components.network.reports;

import com.cyratra.android.integration.IntegrationException;
import com.cyratra.android.integration.IntegrationVerifier;

import org.json.JSONException;
import org.json.JSONObject;

public class TestReport extends BaseReport {

    private final String sdkType;
    private final String testName;
    private final boolean isMandatory;
    private final String testOutput;
    private final String publisherId;
    private final String sessionId;

    public TestReport(String sdkVersion, String timestamp, String sdkType, String testName, boolean isMandatory, String testOutput, String publisherId, String sessionId) {
        super(sdkVersion, timestamp);
        this.sdkType = sdkType;
        this.testName = testName;
        this.isMandatory = isMandatory;
        this.testOutput = testOutput;
        this.publisherId = publisherId;
        this.sessionId = sessionId;
    }

    public JSONObject getJsonBody() {
        JSONObject reportJsonBody = new JSONObject();
        try {
            reportJsonBody.put("timestamp", timestamp);
            reportJsonBody.put("sdk_version", sdkVersion);
            reportJsonBody.put("sdk_type", sdkType);
            reportJsonBody.put("test_name", testName);
            // Stored as a JSON boolean, not a string.
            reportJsonBody.put("is_mandatory", isMandatory);
            reportJsonBody.put("test_output", testOutput);
            reportJsonBody.put("publisher_id", publisherId);
            reportJsonBody.put("session_id", sessionId);

        } catch (JSONException e) {
            // IntegrationException is unchecked, so callers of getJsonBody need no throws clause.
            throw new IntegrationException("KibanaHandler | sendReport() | KibanaHandler | getReportJson | " + e.getLocalizedMessage());
        }

        // Printed only when IntegrationVerifier's build flag allows, after every field is in
        // place.
        IntegrationVerifier.log("KibanaHandler | sendReport() | KibanaHandler | getReportJson | " + "jsonReportBody: " + reportJsonBody.toString());

        return reportJsonBody;
    }
}
