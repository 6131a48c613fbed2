/*
 * Reports whether an ad load succeeded or failed with an exception.
 */
package com.melvoria.adcontainer.listener;

public interface AdLoadListener {
    void onSuccess();
    void onFailure(final Exception e);
}
