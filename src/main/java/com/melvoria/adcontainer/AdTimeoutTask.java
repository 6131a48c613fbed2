/*
 * Logs how long ad content has been loading when a timeout fires, measured from the tracker's
 * createdAt timestamp.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import app.util.MainThreadTask;

final class AdTimeoutTask extends MainThreadTask {
    final AdLoadTracker.LoadTimerState timer;

    AdTimeoutTask(AdLoadTracker.LoadTimerState timer, Context context) {
        super(context);
        this.timer = timer;
    }

    @Override
    public final void performWork() {
        // Milliseconds since createdAt; for example, createdAt 1000 and a current time of 4500
        // give 3500.
        final long loadTime = System.currentTimeMillis() - timer.createdAt;
        android.util.Log.d("[AcmeSdk]", "Ad content loading timeout: " + loadTime);
    }
}
