/*
 * Moves an ad request off the calling thread by wrapping this dispatcher and a weak reference to
 * the host in an AdRequestRunnable, then queueing it on one executor shared by every dispatcher.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.common.AdHost;
import com.melvoria.info.targeting.TargetingData;

import sdk.core.request.AdRequester;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class AdRequestDispatcher {
    /**
     * Static single-thread pool, so requests from all dispatchers run one at a time in submission
     * order.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1);
    final AdRequester adRequester;
    final TargetingData requestData;

    /**
     * Weak so a pending request does not keep the host reachable.
     */
    private WeakReference<AdHost> listenerRef;

    AdRequestDispatcher(final AdHost listener, final AdRequester adRequester, TargetingData requestData) {
        this.listenerRef = new WeakReference<>(listener);
        this.adRequester = adRequester;
        this.requestData = requestData;
    }

    final void submit() {
        final WeakReference listenerRef = this.listenerRef;
        executor.execute(new AdRequestRunnable(this, listenerRef));
    }
}
