/*
 * Reports a failed ad caching to a fixed endpoint. An ErrorReporter instance only holds the
 * container id, markup and exception. ReportTask builds the JSON body, posts it with
 * HttpURLConnection and waits for the response code, so it must run off the main thread because
 * Android forbids network calls there. Any failure while building or sending is logged and
 * dropped, so each task sends at most once.
 */
package error.report;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import utils.api.ApiClient;

/**
 * A failed ad caching, reported to the ad server as JSON {"containerId", "adMarkup", "error",
 * "packageName"} by a ReportTask on the shared executor.
 */
public final class ErrorReporter {

    /**
     * Resolved once, when the class is loaded, through ApiClient.backend.
     */
    public static final String REPORT_URL = ApiClient.backend("https://ads.adnetwork.example/container/error");

    /** Created by the first caller that reports; one thread, so reports go out in order. */
    public static ExecutorService executor;

    public final String containerId;
    public final String adMarkup;
    public final Exception error;

    public ErrorReporter(String containerId, String adMarkup, Exception error) {
        this.containerId = containerId;
        this.adMarkup = adMarkup;
        this.error = error;
    }

    public static final class ReportTask implements Runnable {

        private final Context context;
        private final String adMarkup;
        private final String containerId;
        private final Exception error;

        public ReportTask(Context context, String adMarkup, String containerId, Exception error, byte unused) {
            // Keeps the application context, so a queued task does not hold on to an activity.
            this.context = context.getApplicationContext();
            this.adMarkup = adMarkup;
            this.containerId = containerId;
            this.error = error;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                JSONObject body = new JSONObject();
                body.put("containerId", containerId);
                body.put("adMarkup", adMarkup);
                // String.valueOf turns a null error into the text "null" instead of failing.
                body.put("error", String.valueOf(error));
                body.put("packageName", context.getPackageName());
                connection = (HttpURLConnection) new URL(REPORT_URL).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
                // Reading the response code completes the exchange; the value itself is not used.
                connection.getResponseCode();
            } catch (Exception e) {
                // JSON, network and I/O errors all end here, so run never throws into the thread
                // that runs it.
                Log.e("[AcmeSdk]", "Cannot send the caching error report", e);
            } finally {
                if (connection != null) {
                    // Runs even when sending failed, releasing the connection.
                    connection.disconnect();
                }
            }
        }
    }
}
