/*
 * Event callbacks through which the loaders report request, load, failure and display changes; it
 * also inherits VideoAdListener's methods.
 */
package app.ads.listener;

import adclient.core.api.shared.listener.VideoAdListener;

public interface AdListener extends VideoAdListener {
    void onAdRequested();
    void onAdFailed(String message);
    void onAdDismissed();
    void onAdClosed();
    void onAdExpanded();
    void onAdCollapsed();
    void onAdPaused();
    void onAdResumed();
    void onAdClicked();

    void onAdLoaded();
}
