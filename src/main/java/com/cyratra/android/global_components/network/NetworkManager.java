/*
 * Wraps one HttpManager and builds three handlers as inner classes, so each reaches that shared
 * manager directly. Each handler method only builds a URL or body and forwards the caller's
 * callback to HttpManager. Replies are not parsed here: the callback receives the raw response or
 * error.
 */
package com.cyratra.android.global_components.network;

import android.os.Bundle;

import com.cyratra.android.PublisherInfo;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;

/**
 * The SDK's network components: the plain HTTP manager and the handlers for the session, the
 * verification reports and the latest SDK version.
 */
public class NetworkManager {

    /**
     * The %s is filled with the publisher id as a path segment, without encoding.
     */
    static final String SESSION_URL = "https://api.cyratra.com/%s/session";
    static final String REPORT_URL = "https://logs.cyratra.com/sdk/verification";
    static final String LATEST_VERSION_URL = "https://api.cyratra.com/sdk/android/versions/latest";

    private final HttpManager httpManager;
    private final EventsManagerHandler eventsManagerHandler;
    private final KibanaHandler kibanaHandler;
    private final BintrayHandler bintrayHandler;

    public NetworkManager(HttpManager httpManager) {
        this.httpManager = httpManager;
        eventsManagerHandler = new EventsManagerHandler();
        kibanaHandler = new KibanaHandler();
        bintrayHandler = new BintrayHandler();
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public EventsManagerHandler getEventsManagerHandler() {
        return eventsManagerHandler;
    }

    public KibanaHandler getKibanaHandler() {
        return kibanaHandler;
    }

    public BintrayHandler getBintrayHandler() {
        return bintrayHandler;
    }

    public class EventsManagerHandler {

        public void getSessionInfo(PublisherInfo publisherInfo, HttpManager.ResponseCallback callback) {
            // A null publisher id is formatted as the text "null" in the path.
            httpManager.get(String.format(SESSION_URL, publisherInfo.getPublisherId()), callback);
        }
    }

    public class KibanaHandler {

        /** Posts the report bundle's values as one JSON object. */
        public void sendVerificationFailedKibanaReport(Bundle report, HttpManager.ResponseCallback callback) {
            // Each Bundle key becomes a JSON field holding its value as is, and the body is posted
            // as the object's string form.
            JSONObject body = new JSONObject();
            try {
                for (String key : report.keySet()) {
                    // JSONObject.put throws for a non-finite Double, and a null value removes the
                    // key instead of storing null.
                    body.put(key, report.get(key));
                }
            } catch (JSONException e) {
                // On a failed conversion the callback gets an HttpError with code 0 and nothing is
                // posted, so callers handle both failures through onError.
                callback.onError(new HttpError(0, e.getMessage()));
                return;
            }
            httpManager.post(REPORT_URL, body.toString(), callback);
        }
    }

    public class BintrayHandler {

        /** Answers {"name": "<latest version>"}. */
        public void getLatestSdkVersion(HttpManager.ResponseCallback callback) {
            httpManager.get(LATEST_VERSION_URL, callback);
        }
    }
}
