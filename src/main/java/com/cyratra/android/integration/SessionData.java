/*
 * Holds a publisher id and a session id, both "NotSet" until assigned; the publisher id is set
 * directly and the session id only through requestFreshSessionId.
 */
package com.cyratra.android.integration;

import android.content.Context;

/**
 * SessionData holds all sessionId related data, including publisherId and a freshly generated sessionId.
 */
public class SessionData {
    private String publisherId;
    private String sessionId;

    public SessionData() {
        publisherId = "NotSet";
        sessionId = "NotSet";
    }

    public void requestFreshSessionId(Context context) {

        if (context != null) {
            // Package name plus current epoch milliseconds, e.g. com.example.app at 12345 ms gives
            // "com.example.app_-_12345"; two calls within one millisecond give the same id.
            sessionId = String.format("%s_-_%s", context.getPackageName(), System.currentTimeMillis());
        } else {
            // A null context throws and keeps the previous session id.
            throw new IntegrationException(SessionData.class.getSimpleName() + " | " + "requestFreshSessionId | Attempted to set sessionId with null context.");
        }
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }
}
