/*
 * Reads the debuggable bit from the host app's ApplicationInfo flags. That bit reflects how the
 * app itself was built, not the SDK.
 */
package com.cyratra.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugModeUtils {

    /** True when the host app is built debuggable. */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
