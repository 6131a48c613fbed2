/*
 * Runs on the main thread and forwards one interstitial click, tagged with its instance ID, from
 * InterstitialDispatcher to the listener, then logs it.
 */
package app.ads.callback;

class InterstitialClickedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;

    InterstitialClickedTask(InterstitialDispatcher interstitialdispatcher, String instanceId) {
        owner = interstitialdispatcher;
        this.instanceId = instanceId;
    }

    public void run() {
        // The listener is read again when the task runs, because setListener may have cleared it
        // after posting. Unlike the other tasks, this one also skips the log line when the
        // listener is null.
        if (owner.listener == null) {
            return;
        }
        owner.listener.onInterstitialAdClicked(instanceId);
        owner.logCallback((new StringBuilder("onInterstitialAdClicked() instanceId=")).append(instanceId).toString());
    }
}
