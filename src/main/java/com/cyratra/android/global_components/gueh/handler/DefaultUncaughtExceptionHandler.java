/*
 * Crash handler that always returns control to the prior handler, so the previously installed
 * handler still receives the exception after the registered handlers run.
 */
package com.cyratra.android.global_components.gueh.handler;

import android.content.Context;

import com.cyratra.android.global_components.network.NetworkManager;

public class DefaultUncaughtExceptionHandler extends BaseUncaughtExceptionHandler {

    public DefaultUncaughtExceptionHandler(NetworkManager networkManager,Context context) {
        super(networkManager,context);
    }

    @Override
    protected boolean shouldReturnToPriorHandler() {
        return true;
    }
}
