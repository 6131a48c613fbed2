/*
 * Runnable carrying one show-succeeded event for an instance id to the owner dispatcher's
 * listener.
 */
package app.ads.callback;

class InterstitialShowSucceededTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;

    InterstitialShowSucceededTask(InterstitialDispatcher dispatcher, String instanceId) {
        owner = dispatcher;
        this.instanceId = instanceId;
    }

    /**
     * The listener is read when run executes and may be null. The line
     * "onInterstitialAdShowSucceeded() instanceId=..." is logged through the owner even without
     * one.
     */
    public void run() {
        if (owner.listener != null) {
            owner.listener.onInterstitialAdShowSucceeded(instanceId);
        }
        owner.logCallback((new StringBuilder("onInterstitialAdShowSucceeded() instanceId=")).append(instanceId).toString());
    }
}
