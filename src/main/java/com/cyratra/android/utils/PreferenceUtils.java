/*
 * Every getter and setter opens the same app-private SharedPreferences file by name, so the class
 * holds no state and any Context of the app works. Getters return an empty string for a value
 * never stored. Setters use apply, which updates memory at once and writes to disk in the
 * background, so a read right after a set sees the new value. Passing null to a setter removes the
 * entry.
 */
package com.cyratra.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values (advertising id, config, publisher, uid) in its own preferences file.
 */
public class PreferenceUtils {

    private static final String PREFS_NAME = "cyratra_sdk_prefs";
    private static final String KEY_ADVERTISING_ID = "advertising_id";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_PUBLISHER = "publisher";
    private static final String KEY_UID = "uid";

    /**
     * MODE_PRIVATE limits access to the file to the host app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getAdvertisingId(Context context) {
        return prefs(context).getString(KEY_ADVERTISING_ID, "");
    }

    public static void setAdvertisingId(Context context, String advertisingId) {
        prefs(context).edit().putString(KEY_ADVERTISING_ID, advertisingId).apply();
    }

    public static String getConfig(Context context) {
        return prefs(context).getString(KEY_CONFIG, "");
    }

    public static void setConfig(Context context, String config) {
        prefs(context).edit().putString(KEY_CONFIG, config).apply();
    }

    public static String getPublisher(Context context) {
        return prefs(context).getString(KEY_PUBLISHER, "");
    }

    public static void setPublisher(Context context, String publisher) {
        prefs(context).edit().putString(KEY_PUBLISHER, publisher).apply();
    }

    public static String getUid(Context context) {
        return prefs(context).getString(KEY_UID, "");
    }

    public static void setUid(Context context, String uid) {
        prefs(context).edit().putString(KEY_UID, uid).apply();
    }
}
