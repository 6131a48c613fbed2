package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.common.AdHost;

import app.util.MainThreadTask;

/**
 * Delivers loaded ad markup to the host on the main thread.
 */
final class AdSuccessTask extends MainThreadTask {
    final AdRequestRunnable owner;
    final AdHost listener;
    final String adMarkup;

    AdSuccessTask(final AdRequestRunnable owner, final Context context, final AdHost listener, final String adMarkup) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void performWork() {
        listener.onAdLoaded(adMarkup);
    }
}
