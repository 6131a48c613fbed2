/*
 * Reports a loaded interstitial to the bridge's listener through onAdLoadedReport and logs it as
 * "onInterstitialAdReady()".
 */
package app.ads.callback;

class InterstitialReadyTask implements Runnable {

    final InterstitialCallbackBridge owner;

    InterstitialReadyTask(InterstitialCallbackBridge interstitialcallbackbridge) {
        owner = interstitialcallbackbridge;
    }

    public void run() {
        synchronized (this) {
            // The listener is read at run time. If it is null, only the log line is written.
            if (owner.listener != null) {
                owner.listener.onAdLoadedReport();
            }
            owner.logCallback("onInterstitialAdReady()");
        }
    }
}
