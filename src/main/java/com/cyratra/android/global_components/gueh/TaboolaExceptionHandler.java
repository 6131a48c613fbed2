/*
 * Pairs a test, isHandling, with an action, handle, for a Throwable.
 */
package com.cyratra.android.global_components.gueh;

/**
 * Takes care of the uncaught exceptions it claims.
 */
public interface TaboolaExceptionHandler {

    boolean isHandling(Throwable exception);

    void handle(Throwable exception);
}
