/*
 * Load listener with an extra onReady notification beyond success and failure.
 */
package com.melvoria.adcontainer.listener;

public interface AdLoadActionListener extends AdLoadListener {
    void onReady();
}
