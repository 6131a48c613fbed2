/*
 * Crash report that turns a package name, exception text, SDK version, timestamp, device id and
 * stack trace into a JSON object. The exception, device id and stack trace go through
 * JsonStrings.sanitize, while packageName, sdk_version and timestamp are written as given. A
 * JSONException is logged and the object filled so far is returned, so callers may get a partial
 * body.
 */
package com.cyratra.android.global_components.network.reports;

import com.cyratra.android.utils.JsonStrings;
import com.cyratra.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashReport extends BaseReport {
    private static final String TAG = "a";

    private final String packageName;
    private final String exception;
    private final String deviceId;
    private final String stackTrace;

    public CrashReport(String packageName, String exception, String sdkVersion, String timestamp, String deviceId, String stackTrace) {
        super(sdkVersion, timestamp);

        this.packageName = packageName;
        this.exception = exception;
        this.deviceId = deviceId;
        this.stackTrace = stackTrace;
    }

    public JSONObject getJsonBody() {
        JSONObject reportJsonBody = new JSONObject();
        try {
            // A null value here leaves the key out, since JSONObject.put with null removes the
            // mapping.
            reportJsonBody.put("packageName", packageName);
            reportJsonBody.put("exception", JsonStrings.sanitize(this.exception));
            reportJsonBody.put("sdk_version", sdkVersion);
            reportJsonBody.put("timestamp", timestamp);
            reportJsonBody.put("deviceId", JsonStrings.sanitize(deviceId));
            reportJsonBody.put("stackTrace", JsonStrings.sanitize(stackTrace));
        } catch (JSONException e) {
            Logger.error(TAG, "GlobalExceptionReport | getJsonBody | Failed to extract Json from object.");
        }
        return reportJsonBody;
    }
}
