// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The SDK's settings, kept in shared preferences; the user counts as
// registered only once the chat server has registered it, which never happens here.
package com.freshchat.consumer.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("freshchat_prefs", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public boolean isUserRegistered() {
        return prefs.getBoolean("user_registered", false);
    }

    public void setClientVersionCode(int code) {
        prefs.edit().putInt("client_version_code", code).apply();
    }

    public void setAdId(String adId) {
        prefs.edit().putString("ad_id", adId).apply();
    }

    public String getAlias() {
        return prefs.getString("alias", null);
    }

    public void setAppVersionCode(String code) {
        prefs.edit().putString("app_version_code", code).apply();
    }

    public String getPushToken() {
        return prefs.getString("push_token", null);
    }

    public void setUserIdentifier(String identifier) {
        prefs.edit().putString("user_identifier", identifier).apply();
    }
}
