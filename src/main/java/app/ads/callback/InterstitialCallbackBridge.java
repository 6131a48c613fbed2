/*
 * Process-wide bridge for interstitial events that carry no instance id. Each notify method wraps
 * its event, and any MediationAdError, in a task object that is given this bridge. post puts that
 * task on the main looper only if a listener is set at that moment, so events raised while no
 * listener is set are dropped.
 */
package app.ads.callback;

import android.os.Handler;
import android.os.Looper;

import app.ads.callback.error.MediationAdError;
import app.ads.callback.listener.AdCallback;
import app.ads.callback.logger.AdLogger;
import app.ads.callback.logger.LogEvent;

/**
 * Singleton that forwards the mediation's interstitial events (no instance id) to one listener,
 * always on the main thread.
 */
public class InterstitialCallbackBridge {

    private static final InterstitialCallbackBridge instance = new InterstitialCallbackBridge();

    /**
     * Package-private so task classes in this package can read it, while writes go through the
     * synchronized setListener.
     */
    AdCallback listener;

    private InterstitialCallbackBridge() {
    }

    public static InterstitialCallbackBridge getInstance() {
        return instance;
    }

    public synchronized void setListener(AdCallback listener) {
        this.listener = listener;
    }

    /**
     * Every line goes out as CALLBACK at level 1, which AdLogger writes with Log.i.
     */
    void logCallback(String msg) {
        AdLogger.getLogger().log(LogEvent.LogEventType.CALLBACK, msg, 1);
    }

    /**
     * Shares the lock with setListener, so the null check sees the latest listener. A missing
     * listener drops the event without queuing anything, and a new main-looper Handler is made for
     * each event.
     */
    private synchronized void post(Runnable task) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public void notifyReady() {
        post(new InterstitialReadyTask(this));
    }

    public void notifyLoadFailed(MediationAdError error) {
        post(new InterstitialLoadFailedSyncTask(this, error));
    }

    public void notifyOpened() {
        post(new InterstitialOpenedSyncTask(this));
    }

    public void notifyClosed() {
        post(new InterstitialClosedSyncTask(this));
    }

    public void notifyShowSucceeded() {
        post(new InterstitialShowSucceededSyncTask(this));
    }

    public void notifyShowFailed(MediationAdError error) {
        post(new InterstitialShowFailedSyncTask(this, error));
    }
}
