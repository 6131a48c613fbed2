/*
 * Carries an ad request failure back to the host: it keeps the exception and the host captured
 * when the failure was reported, and performWork passes that exception to the host's onAdError.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.common.AdHost;

import app.util.MainThreadTask;

final class AdFailureTask extends MainThreadTask {
    final AdRequestRunnable owner;
    final AdHost listener;
    final Exception error;

    AdFailureTask(final AdRequestRunnable owner, final Context context, final AdHost listener, final Exception error) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void performWork() {
        listener.onAdError(error);
    }
}
