/*
 * A process-wide singleton that relays rewarded-video events, without instance IDs, to a single
 * RewardedVideoListener on the Android main thread. Each notify method and setListener are
 * synchronized on this dispatcher, so a listener check and its post cannot interleave with a
 * listener change. The posted task runs later, outside that lock, and reads the listener field
 * again before calling it and logCallback.
 */
package app.ads.callback;

import android.os.Handler;
import android.os.Looper;
import app.ads.callback.error.MediationAdError;
import app.ads.callback.logger.AdLogger;
import app.ads.callback.logger.LogEvent;
import app.ads.callback.model.Placement;
import app.ads.callback.listener.RewardedVideoListener;

public class RewardedVideoSyncDispatcher {

    private static final RewardedVideoSyncDispatcher instance = new RewardedVideoSyncDispatcher();
    /**
     * This field is package-private so the posted tasks can read it. While it is null, every
     * notify method posts nothing.
     */
    RewardedVideoListener listener;

    private RewardedVideoSyncDispatcher() {
		listener = null;
    }

    public synchronized void notifyOpened() {
        // The listener is checked under the dispatcher's lock. The posted RewardedVideoOpenedTask
        // still re-checks it on the main thread.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoOpenedTask(this));
    }

    /**
     * This is synchronized with the notify methods, so it never runs between another thread's null
     * check and its post.
     */
    public synchronized void setListener(RewardedVideoListener rewardedvideolistener) {
        listener = rewardedvideolistener;
    }

    /**
     * The posted tasks call this to log each delivered callback to AdLogger as a CALLBACK event.
     * Unlike the notify methods, it is not synchronized.
     */
    void logCallback(String msg) {
        AdLogger.getLogger().log(LogEvent.LogEventType.CALLBACK, msg, 1);
    }

    public synchronized void notifyClosed() {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoClosedTask(this));
    }

    public synchronized void notifyRewarded(Placement placement) {
        // The placement is handed to the task as-is. The task later reads its name for the log
        // line.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoPlacementRewardTask(this, placement));
    }

    public synchronized void notifyAvailabilityChanged(boolean flag) {
        // Passes the flag through, so a call with false later reaches
        // onRewardedVideoAvailabilityChanged(false).
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoAvailabilityTask(this, flag));
    }

    public synchronized void notifyShowFailed(MediationAdError error) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoShowFailedTask(this, error));
    }

    public synchronized void notifyClicked(Placement placement) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoPlacementClickTask(this, placement));
    }

    /**
     * This locks the class rather than the instance and returns the instance built when the class
     * was initialized.
     */
    public static synchronized RewardedVideoSyncDispatcher getInstance() {
        return instance;
    }
}
