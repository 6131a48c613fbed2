/*
 * Subclasses put their work in performWork; dispatch queues this Runnable on the main looper, and
 * run, called there, invokes performWork.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

/**
 * Work that must run on the main thread: dispatch() posts performWork() there.
 */
public abstract class MainThreadTask implements Runnable {
    protected final Context context;

    protected MainThreadTask(Context context) {
        this.context = context;
    }

    public abstract void performWork();

    public void dispatch() {
        // A new Handler on each call; post returns at once and the work runs later, never inside
        // dispatch.
        new Handler(context.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        performWork();
    }
}
