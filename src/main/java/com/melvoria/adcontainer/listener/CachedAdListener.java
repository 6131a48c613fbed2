/*
 * Load listener that also receives an AdCache entry through onCachedAd.
 */
package com.melvoria.adcontainer.listener;

import com.melvoria.adcontainer.AdCache;

public interface CachedAdListener extends AdLoadListener {
    void onCachedAd(AdCache cache);
}
