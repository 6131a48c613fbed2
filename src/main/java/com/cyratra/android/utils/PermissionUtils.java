/*
 * Checks a permission for the current process id and uid. A null context counts as not granted
 * instead of throwing.
 */
package com.cyratra.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        return context != null
                && context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
