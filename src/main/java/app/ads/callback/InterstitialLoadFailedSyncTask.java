/*
 * Reports a failed interstitial load to the bridge's listener, passing the error along, then logs
 * the error message.
 */
package app.ads.callback;

import app.ads.callback.error.MediationAdError;

class InterstitialLoadFailedSyncTask implements Runnable {

    final InterstitialCallbackBridge owner;
    final MediationAdError error;

    InterstitialLoadFailedSyncTask(InterstitialCallbackBridge interstitialcallbackbridge, MediationAdError error) {
        owner = interstitialcallbackbridge;
        this.error = error;
    }

    public void run() {
        synchronized (this) {
            // The listener is read when the task runs. If it is null, the report is skipped but
            // the log line is still written.
            if (owner.listener != null) {
                owner.listener.onAdLoadFailedReport(error);
            }
            // getErrorMessage() is called whether or not a listener is set, so this task needs a
            // non-null error.
            owner.logCallback((new StringBuilder("onInterstitialAdLoadFailed() error=")).append(error.getErrorMessage()).toString());
        }
    }
}
