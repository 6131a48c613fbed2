/*
 * Holds one process-wide application Context that other classes reach through getInstance, so they
 * can use it without being handed a Context. setApplicationContext must run before
 * getApplicationContext or getPackageName give anything useful; until then they return null and an
 * empty string.
 */
package com.cyratra.android.context;

import android.content.Context;

import com.cyratra.android.utils.Logger;

/**
 * 在ContextHolder中获取context信息
 */
public class ContextHolder {
    private static final String TAG = "a";

    private Context applicationContext;

    //region singleton
    private static ContextHolder instance;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    private ContextHolder() {

    }
    //endregion

    // region access

    /**
     * @return the application Context, or null if it was not set
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getPackageName() {
        if (applicationContext == null) {
            Logger.debug(TAG, "getPackageName | applicationContext is null, can't supply packageName.");
            return "";
        }

        return applicationContext.getPackageName();
    }

    // endregion

    /**
     * 设置应用程序上下文
     * @param applicationContext 当前应用程序上下文
     */
    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
