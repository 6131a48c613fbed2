// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The advertising id needs Google Play services, which can't be had:
// it is never available.
package com.freshchat.consumer.sdk.util;

import android.content.Context;

public class AdvertisingIdHelper {

    public static boolean isAdIdAvailable(Context context) {
        return false;
    }

    public static String getAdId(Context context) {
        return null;
    }
}
