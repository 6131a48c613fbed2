/*
 * Runnable that a background thread runs to fetch the advertising ID, store it on the owning
 * AdvertisingIdProvider and in preferences, and then report the outcome. Both outcomes are posted
 * to the main thread, so listeners get onSuccess or onFailure there, not on the worker.
 */
package com.cyratra.android.context.advertising;

import android.content.Context;
import android.os.Handler;

import com.cyratra.android.utils.Logger;
import com.cyratra.android.utils.PreferenceUtils;

class AdvertisingIdFetcher implements Runnable {
    final AdvertisingIdProvider provider;
    final Context context;
    final AdvertisingIdProvider.AdvertisingIdCallback callback;

    AdvertisingIdFetcher(AdvertisingIdProvider provider, Context context, AdvertisingIdProvider.AdvertisingIdCallback callback) {
        this.provider = provider;
        this.context = context;
        this.callback = callback;
    }

    @Override public void run() {
        // Built from the Context's main looper so that the success and failure runnables below run
        // on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        try {
            AdvertisingIdProvider.AdvertisingIdInfo advertisingIdInfo = AdvertisingIdProvider.fetchAdvertisingInfo(context);
            String advertisingId = advertisingIdInfo.getId();

            Logger.debug(AdvertisingIdProvider.TAG, "updateAdvertisingIdAsync :: advertisingId = " + advertisingId);

            provider.advertisingId = advertisingId;
            provider.limitAdTracking = advertisingIdInfo.isLimitAdTracking();
            // Saving the ID lets a later provider read it back as its cached value before its own
            // fetch finishes.
            PreferenceUtils.setAdvertisingId(context, advertisingId);

            handler.post(new SuccessCallbackRunnable(this, advertisingId));
        } catch (Exception e) {
            Logger.debug(AdvertisingIdProvider.TAG, "updateAdvertisingIdAsync :: failed");
            Logger.debug(AdvertisingIdProvider.TAG, "updateAdvertisingIdAsync :: failed", e);
            handler.post(new FailureCallbackRunnable(this));
        }
    }
}
