/*
 * A process-wide singleton that relays rewarded-video events, each tagged with an instance ID, to
 * a single RewardedVideoLegacyListener on the Android main thread. Each notify method checks that
 * a listener is set, then posts a matching task object through a new Handler bound to the main
 * looper. RewardedVideoRewardedTask, for example, reads the listener field again when it runs and
 * then calls logCallback. Tasks posted from one thread run in posting order because they share the
 * main looper's queue. None of the methods here are synchronized.
 */
package app.ads.callback;

import android.os.Handler;
import android.os.Looper;
import app.ads.callback.error.MediationAdError;
import app.ads.callback.logger.AdLogger;
import app.ads.callback.logger.LogEvent;
import app.ads.callback.listener.RewardedVideoLegacyListener;

public class RewardedVideoDispatcher {

    private static final RewardedVideoDispatcher instance = new RewardedVideoDispatcher();
    /**
     * This field is package-private so posted tasks can read it. While it is null, every notify
     * method returns without posting.
     */
    RewardedVideoLegacyListener listener;

    private RewardedVideoDispatcher() {
		listener = null;
    }

    /**
     * The posted tasks call this to write each delivered callback to AdLogger as a CALLBACK event.
     */
    final void logCallback(String msg) {
        AdLogger.getLogger().log(LogEvent.LogEventType.CALLBACK, msg, 1);
    }

    public static RewardedVideoDispatcher getInstance() {
        return instance;
    }

    public void notifyClosed(String instanceId) {
        // The check happens before posting, so nothing is queued when there is no listener. The
        // listener call itself happens later on the main thread.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoClosedDispatchTask(this, instanceId));
    }

    public void notifyOpened(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoOpenedDispatchTask(this, instanceId));
    }

    public void notifyRewarded(String instanceId) {
        // This posts RewardedVideoRewardedTask, which calls onRewardedVideoAdRewarded(instanceId)
        // on the listener if it is still set when the task runs, and then logs.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoRewardedTask(this, instanceId));
    }

    public void notifyShowSucceeded(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoShowSucceededDispatchTask(this, instanceId));
    }

    /**
     * This replaces any earlier listener. Passing null stops further posts, and tasks already
     * queued will find null when they run.
     */
    public void setListener(RewardedVideoLegacyListener rewardedvideolistener) {
        listener = rewardedvideolistener;
    }

    public void notifyShowFailed(String instanceId, MediationAdError error) {
        // The error is handed to the posted task as-is.
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoShowFailedDispatchTask(this, instanceId, error));
    }

    public void notifyLoadFailed(String instanceId, MediationAdError error) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoLoadFailedDispatchTask(this, instanceId, error));
    }

    public void notifyClicked(String instanceId) {
        if(listener != null)
            (new Handler(Looper.getMainLooper())).post(new RewardedVideoClickedDispatchTask(this, instanceId));
    }
}
