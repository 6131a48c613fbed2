/*
 * Host of an ad request: supplies context and ad unit id, and receives loaded markup or the error.
 */
package com.melvoria.adcontainer.common;

import android.content.Context;

public interface AdHost {
    void onAdLoaded(final String adXml);
    void onAdError(final Exception e);

    Context getAdContext();
    String getAdUnitId();
}
