/*
 * Swaps the JVM-wide default uncaught exception handler in and out. start saves whatever is
 * installed as priorHandler and installs the behaviour supplied by the subclass. stop restores
 * priorHandler only while that behaviour is still the current default. exceptionHandlers,
 * lastException and isSameException are public state and helpers left for the subclass behaviour
 * to use.
 */
package com.cyratra.android.global_components.gueh;

import android.content.Context;

import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's global uncaught exception handler (GUEH). While enabled it is the thread default
 * handler: its behaviour runs the registered exception handlers and then, as the subclass decides,
 * hands the exception back to the handler that was installed before it.
 */
public abstract class GlobalUncaughtExceptionHandler {

    protected static final String TAG = "GUEH";

    protected final NetworkManager networkManager;
    protected final Context context;
    public final List<TaboolaExceptionHandler> exceptionHandlers = new ArrayList<>();
    /**
     * Null when no default handler was installed before start, in which case stop restores null.
     */
    public Thread.UncaughtExceptionHandler priorHandler;
    public Throwable lastException;
    private Thread.UncaughtExceptionHandler behaviour;

    public GlobalUncaughtExceptionHandler(NetworkManager networkManager, Context context) {
        this.networkManager = networkManager;
        this.context = context;
    }

    /** Installs the handler (enabled) or puts the prior one back (disabled). */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Makes a second start keep the first priorHandler. Without this check the second call
        // would save the behaviour itself as prior, and it would then hand exceptions to itself.
        if (behaviour != null && current == behaviour) {
            Logger.debug(TAG, "start | GUEH already installed");
            return;
        }
        priorHandler = current;
        // A new behaviour object is asked for on every install, so the identity checks compare
        // against the latest one.
        behaviour = getGUEHBehaviour();
        Thread.setDefaultUncaughtExceptionHandler(behaviour);
    }

    private void stop() {
        // If other code replaced the default after start, that handler is left in place. The
        // behaviour is still cleared, so a later start saves that other handler as prior.
        if (behaviour != null && Thread.getDefaultUncaughtExceptionHandler() == behaviour) {
            Thread.setDefaultUncaughtExceptionHandler(priorHandler);
        }
        behaviour = null;
    }

    /** Same class, message and place of origin. */
    public boolean isSameException(Throwable first, Throwable second) {
        // A null on either side never counts as a match.
        if (first == null || second == null) {
            return false;
        }
        if (first == second) {
            return true;
        }
        StackTraceElement[] a = first.getStackTrace();
        StackTraceElement[] b = second.getStackTrace();
        // Messages are compared through String.valueOf, so two null messages both become "null"
        // and match. Only the top stack frame is compared, and an empty stack trace on either side
        // means no match.
        return first.getClass() == second.getClass()
                && String.valueOf(first.getMessage()).equals(String.valueOf(second.getMessage()))
                && a.length > 0 && b.length > 0 && a[0].equals(b[0]);
    }

    protected abstract Thread.UncaughtExceptionHandler getGUEHBehaviour();
}
