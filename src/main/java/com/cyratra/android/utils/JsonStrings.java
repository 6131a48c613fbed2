/*
 * Swaps characters in one pass, e.g. say "hi" followed by a newline becomes say 'hi' followed by a
 * space. Backslashes are left as they are.
 */
package com.cyratra.android.utils;

/**
 * Makes free text safe to put in a report: null becomes "", double quotes become single quotes and
 * line breaks and tabs become spaces.
 */
public class JsonStrings {

    public static String sanitize(String value) {
        if (value == null) {
            return "";
        }
        return value.replace('"', '\'').replaceAll("[\\r\\n\\t]", " ");
    }
}
