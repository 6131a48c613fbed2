/*
 * Fires each second on the executor thread started in onPrepared and sends an empty message to the
 * activity's timeoutHandler, which moves the work onto that handler's thread.
 */
package app.vast.listeners;

import android.os.Handler;

public class ProgressTickRunnable implements Runnable {
    public final VideoPreparedListener listener;

    public ProgressTickRunnable(VideoPreparedListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        System.currentTimeMillis();
        Handler handler = this.listener.activity.timeoutHandler;
        handler.sendMessage(handler.obtainMessage());
    }
}
