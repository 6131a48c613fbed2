/*
 * Stand-in for Fast Android Networking's ANRequest (not served on Maven Central): sends a form-encoded
 * POST on a background thread and hands the body (or the failure) to the listener on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ANRequest {

    private final String url;
    private final Map<String, String> bodyParameters;

    ANRequest(PostRequestBuilder builder) {
        this.url = builder.url;
        this.bodyParameters = builder.bodyParameters;
    }

    /**
     * Each call here starts its own thread rather than using the library's executor. A status of
     * 400 or more arrives as an ANError that wraps an IOException, with the code and body in its
     * message, unlike the library, which sets the error code and body on the ANError.
     */
    public void getAsString(final StringRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = execute();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new ANError(e));
                        }
                    });
                }
            }
        }).start();
    }

    private String execute() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : bodyParameters.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; in != null && (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            if (code >= 400) {
                throw new IOException("HTTP " + code + ": " + buffer.toString("UTF-8"));
            }
            return buffer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public static class PostRequestBuilder {

        private final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        /**
         * The tag is dropped here, so nothing can cancel a request by tag as the library allows.
         */
        public PostRequestBuilder setTag(Object tag) {
            return this;
        }

        public PostRequestBuilder doNotCacheResponse() {
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
