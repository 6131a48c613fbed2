package app.ads.callback;

import app.ads.callback.error.AdError2;

class InterstitialLoadFailedTask implements Runnable {

    final InterstitialDispatcher owner;
    final String instanceId;
    final AdError2 error;

    InterstitialLoadFailedTask(InterstitialDispatcher dispatcher, String instanceId, AdError2 error) {
        owner = dispatcher;
        this.instanceId = instanceId;
        this.error = error;
    }

    public void run() {
        if (owner.listener != null) {
            owner.listener.onInterstitialAdLoadFailed(instanceId, error);
        }
        owner.logCallback((new StringBuilder("onInterstitialAdLoadFailed() instanceId=")).append(instanceId).append(" error=").append(error.getErrorMessage()).toString());
    }
}
