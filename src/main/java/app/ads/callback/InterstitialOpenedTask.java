/*
 * Runs on the main thread and tells InterstitialDispatcher's listener that the interstitial with
 * the given instance ID opened, then logs the event.
 */
package app.ads.callback;

class InterstitialOpenedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;

    InterstitialOpenedTask(InterstitialDispatcher interstitialdispatcher, String instanceId) {
        owner = interstitialdispatcher;
        this.instanceId = instanceId;
    }

    public void run() {
        // The listener is re-checked because it may have been replaced or cleared after posting.
        // The log is written either way, for example "onInterstitialAdOpened() instanceId=abc".
        if (owner.listener != null) {
            owner.listener.onInterstitialAdOpened(instanceId);
        }
        owner.logCallback((new StringBuilder("onInterstitialAdOpened() instanceId=")).append(instanceId).toString());
    }
}
