/*
 * Contract for ad containers: targeting is set through the chainable setTargeting, then loadAd
 * starts loading.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.AdLoadActionListener;
import com.melvoria.adcontainer.listener.AdLoadListener;
import com.melvoria.info.targeting.TargetingData;

/**
 * Interface implemented by all advertising containers
 *
 */
public interface AdLoader<T extends AdLoadListener> {

    /**
     * A shared listener that does nothing. It is stored in place of a real callback once that
     * callback has been released.
     */
    AdLoadActionListener NO_CALLBACK = new NoOpCallback();

    AdLoader<T> setTargeting(TargetingData targetingData);

    /**
     * Starts ad loading.
     */
    void loadAd(T loadCallback);
}
