/*
 * Turns a layout size into text for logs. MATCH_PARENT is -1 and WRAP_CONTENT is -2, so
 * formatSize(-2) gives "WRAP_CONTENT" and 300 gives "300".
 */
package com.cyratra.android.utils;

import android.view.ViewGroup;

public class NumberFormatUtils {

    /** Names the layout constants (MATCH_PARENT, WRAP_CONTENT); any other size is printed as is. */
    public static String formatSize(int size) {
        switch (size) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return "MATCH_PARENT";
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return "WRAP_CONTENT";
            default:
                return String.valueOf(size);
        }
    }
}
