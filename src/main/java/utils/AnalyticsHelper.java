/*
 * Gives the lock screen the keys for its stored codes and answers, plus plain read and write calls
 * that all go through Prefs. Several names are aliases of the same key, so a value saved under one
 * name is read under the others. logEvent only formats an event and its values into one log line.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The lock screen's saved codes and the app's analytics events. Values live in the same store as
 * Prefs; events go to the log.
 */
public class AnalyticsHelper {

    /**
     * pin, PIN_KEY, KEY_PIN and LOCK_VALUE_KEY all name "lock_pin".
     */
    public static final String pin = "lock_pin";
    public static final String PIN_KEY = pin;
    public static final String KEY_PIN = pin;
    public static final String LOCK_VALUE_KEY = pin;
    /**
     * pattern, PATTERN_KEY, KEY_PATTERN and LOCK_TYPE_KEY all name "lock_pattern".
     */
    public static final String pattern = "lock_pattern";
    public static final String PATTERN_KEY = pattern;
    public static final String KEY_PATTERN = pattern;
    public static final String LOCK_TYPE_KEY = pattern;
    public static final String KEY_PRIMARY_CODE = "primary_code";
    public static final String KEY_SECONDARY_CODE = "secondary_code";
    /**
     * These equal the Prefs keys, so both classes read the same saved questions.
     */
    public static final String SAVED_QUESTION_1 = Prefs.SECURITY_QUESTION_1;
    public static final String SAVED_QUESTION_2 = Prefs.SECURITY_QUESTION_2;
    public static final String KEY_STATUS = "lock_status";
    public static final String KEY_CUSTOM_STATUS = "lock_custom_status";
    public static final String notificationCountKey = "notification_count";

    public static String getString(Context context, String key) {
        return Prefs.getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        Prefs.putString(context, key, value);
    }

    /**
     * getValue and setValue do the same work as getString and putString.
     */
    public static String getValue(Context context, String key) {
        return Prefs.getString(context, key);
    }

    public static void setValue(Context context, String key, String value) {
        Prefs.putString(context, key, value);
    }

    /** Writes the event and its values to the log, one line per event. */
    public static void logEvent(Context context, String eventName, Bundle params) {
        // A null event name prints as "null"; each value is added through its own text form, in
        // the Bundle's key order.
        StringBuilder line = new StringBuilder(String.valueOf(eventName));
        if (params != null) {
            for (String key : params.keySet()) line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("Analytics", line.toString());
    }
}
