/*
 * Runs one ad request on the dispatcher's executor thread and reports the outcome through
 * AdSuccessTask or AdFailureTask. It reads the host's context and ad unit id, then calls the
 * requester with the dispatcher's targeting data. It re-reads the weak host reference afterwards,
 * because the host can be collected during the request. Markup in the response becomes a success;
 * missing markup or any thrown exception becomes a failure.
 */
package com.melvoria.adcontainer;

import android.util.Log;

import com.melvoria.adcontainer.common.AdHost;

import ad.response.AdResponse;
import app.util.StringUtils;

import java.lang.ref.WeakReference;

final class AdRequestRunnable implements Runnable {
    final AdRequestDispatcher dispatcher;
    final WeakReference listenerRef;

    AdRequestRunnable(final AdRequestDispatcher dispatcher, final WeakReference listenerRef) {
        this.dispatcher = dispatcher;
        this.listenerRef = listenerRef;
    }

    /**
     * Logs first, then reports e only if the host is still reachable; if the host was collected,
     * the failure ends at the log.
     */
    private void reportFailure(final Exception e) {
        Log.e("[BannerKit]", "Caught exception3 when requested ad ", e);
        final AdHost listener = (AdHost) listenerRef.get();
        if (listener == null) {
            return;
        }

        new AdFailureTask(this, listener.getAdContext(), listener, e).dispatch();
    }

    @Override
    public final void run() {
        try {
            new StringBuilder("Requesting ad with data from publisher: ").append(dispatcher.requestData);
            final AdHost listener = (AdHost) listenerRef.get();
            final AdResponse response = dispatcher.adRequester.requestAd(listener.getAdContext(), listener.getAdUnitId(), dispatcher.requestData);

            // Re-read after the blocking request; if the host is gone, the response is discarded
            // and nothing is reported.
            final AdHost listener2 = (AdHost) listenerRef.get();
            if (listener2 != null) {
                // A null adm marks a failed response, and its error description becomes the
                // exception message.
                if (response.getAdm() != null) {
                    // StringUtils normalizes the quotes in the markup before the host receives it.
                    final String adMarkup = StringUtils.normalizeQuotes(response.getAdm());
                    new AdSuccessTask(this, listener2.getAdContext(), listener2, adMarkup).dispatch();
                } else {
                    Log.e("[BannerKit]", "Caught exception2 when requested ad" + response.getErrorDesc());
                    reportFailure(new Exception(response.getErrorDesc()));
                }
            }
        } catch (final Exception e) {
            // Any exception from the request or from handling its response is routed to
            // reportFailure.
            Log.e("[BannerKit]", "Caught exception1 when requested ad ", e);
            reportFailure(e);
        }
    }
}
