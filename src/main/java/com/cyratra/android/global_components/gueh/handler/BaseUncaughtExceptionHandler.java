/*
 * Base for global crash handlers that supplies UncaughtExceptionBehaviour as the handler
 * behaviour, passing itself so the behaviour can reach the prior handler, the handler list and the
 * last exception.
 */
package com.cyratra.android.global_components.gueh.handler;

import android.content.Context;

import com.cyratra.android.global_components.gueh.GlobalUncaughtExceptionHandler;
import com.cyratra.android.global_components.network.NetworkManager;

public abstract class BaseUncaughtExceptionHandler extends GlobalUncaughtExceptionHandler{

    public BaseUncaughtExceptionHandler(NetworkManager networkManager, Context context) {
        super(networkManager, context);
    }

    // Gives UncaughtExceptionBehaviour access to the protected log tag.
    static String logTag() {
        return GlobalUncaughtExceptionHandler.TAG;
    }

    @Override
    protected Thread.UncaughtExceptionHandler getGUEHBehaviour() {
        return new UncaughtExceptionBehaviour(this);
    }

    /**
     * True passes a crash on to the prior handler after the registered handlers run; false ends
     * the process with System.exit(0).
     */
    protected abstract boolean shouldReturnToPriorHandler();

}
