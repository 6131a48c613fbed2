/*
 * Main-thread task that runs the service's preRender for one container and ad url. It passes along
 * the latch that the pre-render callback counts down.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.util.Log;

import app.util.MainThreadTask;

import java.util.concurrent.CountDownLatch;

final class PreRenderTask extends MainThreadTask {
    final AdPreRenderIntentService service;
    final String containerId;

    final CountDownLatch completionLatch;
    final String adUrl;

    PreRenderTask(AdPreRenderIntentService service, Context context, String containerId, String adUrl, CountDownLatch completionLatch) {
        super(context);
        this.service = service;
        this.containerId = containerId;
        this.adUrl = adUrl;
        this.completionLatch = completionLatch;
    }

    @Override
    public final void performWork() {
        // Any exception from preRender is logged and swallowed, so it does not propagate out of
        // the main-thread task.
        try {
            AdPreRenderIntentService.preRender(service, containerId, adUrl, completionLatch);
        } catch (Exception exc) {
            Log.e("[AcmeSdk]", "PreRenderService", exc);
        }
    }
}
