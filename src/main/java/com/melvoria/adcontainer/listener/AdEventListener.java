/*
 * Callbacks for ad interaction: clicked URLs, whether to open a URL, and impressions.
 */
package com.melvoria.adcontainer.listener;

public interface AdEventListener {
    void onClickUrl(final String url);

    boolean shouldOpenUrl(String url);

    void onImpression();
}
