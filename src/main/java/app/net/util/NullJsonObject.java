package app.net.util;

import org.json.JSONObject;

/**
 * Sentinel returned when a response body is not valid JSON; callers compare against the shared
 * instance by identity.
 */
final class NullJsonObject extends JSONObject {

    @Override
    public final String toString() {
        return "NULL_JSON_OBJECT";
    }

}
