/*
 * Each call to get or post queues one task on a shared cached thread pool. The task opens an
 * HttpURLConnection, writes the optional JSON body, reads the whole reply as UTF-8 and sorts it
 * into a response or an error. The outcome is posted to the main looper, where exactly one of the
 * callback's two methods runs. Calls return at once and may complete in any order.
 */
package sdk.network.http.core.api;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs HTTP requests on a worker thread and hands the result to the callback on the main thread.
 * A 2xx status is a response, anything else (or an I/O failure) an error.
 */
public class HttpManager {

    public interface ResponseCallback {

        void onResponse(HttpResponse response);

        void onError(HttpError error);
    }

    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * Creates threads as needed and reuses idle ones, so requests never wait behind one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so the callbacks run on the main thread and may touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void get(String url, ResponseCallback callback) {
        request("GET", url, null, callback);
    }

    public void post(String url, String jsonBody, ResponseCallback callback) {
        request("POST", url, jsonBody, callback);
    }

    /**
     * The parameters are final because the worker Runnable captures them.
     */
    private void request(final String method, final String url, final String jsonBody, final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = null;
                HttpError error = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    // Only post passes a body; for a GET nothing is written and no Content-Type is
                    // set.
                    if (jsonBody != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(jsonBody.getBytes("UTF-8"));
                        out.close();
                    }
                    int code = connection.getResponseCode();
                    // From 400 upward the body comes from the error stream, which may be null,
                    // hence the empty-string fallback.
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    String body = in == null ? "" : read(in);
                    // Only 2xx counts as success: 204 gives a response with an empty body, while
                    // 404 with body "not found" gives HttpError(404, "not found").
                    if (code >= 200 && code < 300) {
                        response = new HttpResponse(code, body);
                    } else {
                        error = new HttpError(code, body);
                    }
                } catch (Exception e) {
                    // Any exception, including a connect or read timeout after 15 s, gives code 0,
                    // and String.valueOf turns a null message into "null".
                    error = new HttpError(0, String.valueOf(e.getMessage()));
                } finally {
                    // Runs on every path, so the connection is released even after a failure.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Exactly one of response and error is non-null at this point.
                deliver(callback, response, error);
            }
        });
    }

    private void deliver(final ResponseCallback callback, final HttpResponse response, final HttpError error) {
        // Without a callback the request still runs, but its result is dropped.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    callback.onResponse(response);
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // The stream is closed only after it has been read to the end; the bytes are decoded as
        // UTF-8 in one piece, so a multi-byte character split across buffers still decodes
        // correctly.
        in.close();
        return out.toString("UTF-8");
    }
}
