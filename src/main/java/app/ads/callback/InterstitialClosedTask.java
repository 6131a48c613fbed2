/*
 * Runs on the main thread and tells InterstitialDispatcher's listener that the interstitial with
 * the given instance ID closed, then logs the event.
 */
package app.ads.callback;

class InterstitialClosedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;

    InterstitialClosedTask(InterstitialDispatcher interstitialdispatcher, String instanceId) {
        owner = interstitialdispatcher;
        this.instanceId = instanceId;
    }

    public void run() {
        // The listener is re-checked because setListener may have set it to null after the task
        // was posted. The log is still written, for example "onInterstitialAdClosed()
        // instanceId=abc".
        if (owner.listener != null) {
            owner.listener.onInterstitialAdClosed(instanceId);
        }
        owner.logCallback((new StringBuilder("onInterstitialAdClosed() instanceId=")).append(instanceId).toString());
    }
}
