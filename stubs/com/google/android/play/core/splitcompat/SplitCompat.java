/*
 * Stand-in for Play Core's SplitCompat (com.google.android.play:core, not served on Maven Central).
 * The app ships as one APK with no split modules, so there is nothing to install.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {

    public static boolean install(Context context) {
        return context != null;
    }
}
