/*
 * Runs when a thread dies from an uncaught exception. It gives the exception to each registered
 * handler that reports it is handling it, then either forwards it to the owner's prior handler or
 * exits the process, as the owner decides. The owner's lastException detects the same exception
 * arriving again, which exits instead of running the handlers a second time.
 */
package com.cyratra.android.global_components.gueh.handler;

import com.cyratra.android.global_components.gueh.TaboolaExceptionHandler;
import com.cyratra.android.utils.Logger;

class UncaughtExceptionBehaviour implements Thread.UncaughtExceptionHandler {
    final BaseUncaughtExceptionHandler owner;

    UncaughtExceptionBehaviour(BaseUncaughtExceptionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable exception) {
        // A null exception skips both the loop check and the handlers, and the prior handler
        // receives null.
        if (exception == null) {
            // Nothing to handle here; pass it straight to the prior handler.
            owner.priorHandler.uncaughtException(thread, null);
            return;
        }
        if (owner.isSameException(exception, owner.lastException)) {
            // The same exception came back to this handler; exit instead of looping.
            Logger.debug(BaseUncaughtExceptionHandler.logTag(), "taboolaExceptionHandler | GUEH.start() found current handler to be GUEH, avoiding looping error.");
            System.exit(0);
        }
        // Recorded before the handlers run, so a second arrival of this exception is caught by the
        // check above.
        owner.lastException = exception;
        for (TaboolaExceptionHandler handler : owner.exceptionHandlers) {
            if (handler.isHandling(exception)) {
                handler.handle(exception);
            }
        }

        if (owner.shouldReturnToPriorHandler()) {
            Logger.debug(BaseUncaughtExceptionHandler.logTag(), "Returning the following exception to prior exception handler: " + exception.getLocalizedMessage());
            owner.priorHandler.uncaughtException(thread, exception);
        } else {
            System.exit(0);
        }
    }
}
