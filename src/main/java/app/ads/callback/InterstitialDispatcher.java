/*
 * A process-wide singleton that relays interstitial ad events, each tagged with an instance ID, to
 * a single InterstitialListener on the Android main thread. Each notify method checks that a
 * listener is set, then posts a matching task through a new Handler bound to the main looper. Each
 * task reads the listener field again when it runs and calls logCallback. Posts made from one
 * thread run in the order they were made, because they all share the main looper's queue.
 */
package app.ads.callback;

import android.os.Handler;
import android.os.Looper;
import app.ads.callback.error.MediationAdError;
import app.ads.callback.logger.AdLogger;
import app.ads.callback.logger.LogEvent;
import app.ads.callback.listener.InterstitialListener;

public class InterstitialDispatcher {

    private static final InterstitialDispatcher instance = new InterstitialDispatcher();
    /**
     * This field is package-private so the posted tasks can read it. While it is null, notify
     * calls post nothing.
     */
    InterstitialListener listener;

    private InterstitialDispatcher() {
		listener = null;
    }

    /**
     * The task classes call this to write each delivered callback to AdLogger as a CALLBACK event.
     */
    final void logCallback(String msg) {
        AdLogger.getLogger().log(LogEvent.LogEventType.CALLBACK, msg, 1);
    }

    public static InterstitialDispatcher getInstance() {
        return instance;
    }

    public void notifyClosed(String instanceId) {
        // The check happens before posting, so no task is queued while there is no listener. The
        // callback itself runs later on the main thread, not on the caller's thread.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialClosedTask(this, instanceId));
    }

    public void notifyOpened(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialOpenedTask(this, instanceId));
    }

    public void notifyShowSucceeded(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialShowSucceededTask(this, instanceId));
    }

    public InterstitialListener getListener() {
        return listener;
    }

    /**
     * This replaces any earlier listener. With null, later notify calls post nothing, and tasks
     * already queued find null when they run.
     */
    public void setListener(InterstitialListener interstitiallistener) {
        listener = interstitiallistener;
    }

    public void notifyLoadFailed(String instanceId, MediationAdError error) {
        // The error object is passed through unchanged and is read again by the task when it logs.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialLoadFailedTask(this, instanceId, error));
    }

    public void notifyShowFailed(String instanceId, MediationAdError error) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialShowFailedTask(this, instanceId, error));
    }

    public void notifyClicked(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new InterstitialClickedTask(this, instanceId));
    }
}
