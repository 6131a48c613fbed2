/*
 * Runs on the main thread after a successful fetch and passes the fetched ID to the fetcher's
 * callback, skipping the call when no callback was supplied.
 */
package com.cyratra.android.context.advertising;

class SuccessCallbackRunnable implements Runnable {
    final AdvertisingIdFetcher owner;
    final String advertisingId;

    SuccessCallbackRunnable(AdvertisingIdFetcher owner, String advertisingId) {
        this.owner = owner;
        this.advertisingId = advertisingId;
    }

    @Override public void run() {
        if (owner.callback != null) {
            owner.callback.onSuccess(advertisingId);
        }
    }
}
