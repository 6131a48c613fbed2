// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.util;

import com.freshchat.consumer.sdk.beans.User;
import com.freshchat.consumer.sdk.prefs.AppPreferences;

public class UserUtils {

    /** Keeps the user's identifier in the SDK's settings. */
    public static void applyUser(AppPreferences preferences, User user) {
        preferences.setUserIdentifier(user.getIdentifier());
    }
}
