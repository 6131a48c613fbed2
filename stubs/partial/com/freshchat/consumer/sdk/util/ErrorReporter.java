// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.util;

import android.util.Log;

public class ErrorReporter {

    public static void report(Exception e) {
        Log.e("FRESHCHAT", "Error", e);
    }
}
