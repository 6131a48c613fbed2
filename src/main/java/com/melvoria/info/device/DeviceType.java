/*
 * Device categories with the numeric codes stored in preferences. fromContext classifies the
 * running device and returns only STB, TABLET or PHONE. fromCode maps a stored code back and
 * returns UNKNOWN (0) for any unmatched code.
 */
package com.melvoria.info.device;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public enum DeviceType {
    PHONE(4),
    TABLET(5),
    CONNECTED_DEVICE(6),
    STB(7),
    UNKNOWN(0);

    public final int code;

    DeviceType(int code) {
        this.code = code;
    }

    public static DeviceType fromContext(Context context) {
        boolean isSms = false;
        // Either the television UI mode or the named system feature classifies the device as STB.
        if (((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION || context.getPackageManager().hasSystemFeature("com.google.android.tv"))
            isSms = true;
        if (isSms) {
            return STB;
        } else {
            // 15 masks the screen-size bits of screenLayout, and 3 is the large size class, so
            // large and xlarge screens count as tablets; for example, a layout of 0x13 masks to 3,
            // giving TABLET.
            boolean isTablet = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
            return (isTablet ? TABLET : PHONE);
        }
    }

    public static DeviceType fromCode(int code) {
        for (final DeviceType d : DeviceType.values())
            if (d.code == code) return d;
        return UNKNOWN;
    }
}
