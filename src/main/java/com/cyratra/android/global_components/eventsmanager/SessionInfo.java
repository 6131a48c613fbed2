/*
 * Parses the session reply once, in the constructor, and keeps both fields non-null so isValid can
 * test them without null checks.
 */
package com.cyratra.android.global_components.eventsmanager;

import org.json.JSONObject;

/**
 * A server session, parsed from the session response {"id": ..., "session": ...}. It is valid
 * when both values are present.
 */
public class SessionInfo {

    private String id = "";
    private String session = "";

    /**
     * Any exception, including one from a null or malformed string, leaves both fields at their
     * initial values and isValid false.
     */
    public SessionInfo(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // optString falls back when a key is absent and turns numbers into text. So {"id":7}
            // gives "7", while a reply without "session" is invalid.
            id = object.optString("id", "");
            session = object.optString("session", "");
        } catch (Exception e) {
            // not a session response: stays invalid
        }
    }

    public String getId() {
        return id;
    }

    public String getSession() {
        return session;
    }

    public boolean isValid() {
        return !id.isEmpty() && !session.isEmpty();
    }
}
