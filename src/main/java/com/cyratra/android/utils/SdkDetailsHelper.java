/*
 * Static helpers that read the host app's package data and the device's build constants, and keep
 * no state.
 */
package com.cyratra.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Describes the host app and device for reports.
 */
public class SdkDetailsHelper {

    /**
     * Flags 0 asks for basic package data only. NameNotFoundException is passed on to the caller.
     */
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** Manufacturer and model, e.g. "Acme X1"; the model alone when it already starts with the manufacturer. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The prefix test ignores case. Maker "Maker" with model "maker M2" returns "maker M2",
        // while model "M2" returns "Maker M2". An empty manufacturer always matches, so the model
        // alone is returned.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
