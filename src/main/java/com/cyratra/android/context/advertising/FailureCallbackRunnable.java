/*
 * Runs on the main thread after a failed fetch and calls onFailure only when the fetcher was given
 * a callback.
 */
package com.cyratra.android.context.advertising;

class FailureCallbackRunnable implements Runnable {
    final AdvertisingIdFetcher owner;

    FailureCallbackRunnable(AdvertisingIdFetcher owner) {
        this.owner = owner;
    }

    @Override public void run() {
        if (owner.callback != null) {
            owner.callback.onFailure();
        }
    }
}
