/*
 * Filters by comparing the static level with android.util.Log priorities, which rise from VERBOSE
 * to ERROR. A message is written when the current level is at or below its priority.
 */
package com.cyratra.android.utils;

import android.util.Log;

/**
 * SDK log: writes to logcat only at or above the current level (WARN by default).
 */
public class Logger {

    /**
     * Static and unsynchronized, so setLogLevel affects every caller at once. For example, level
     * INFO lets warnings and errors through but drops debug messages.
     */
    private static int logLevel = Log.WARN;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void debug(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message, throwable);
        }
    }

    public static void warning(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
