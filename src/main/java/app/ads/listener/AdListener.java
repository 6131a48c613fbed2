package app.ads.listener;

public interface AdListener {
    void onAdRequested();
    void onAdFailed(String message);
    void onAdDismissed();
    void onAdExpanded();
    void onAdCollapsed();
    void onAdPaused();
    void onAdResumed();
    void onAdClicked();

    /**
     * Callbacks report the state of an ad request and its display.
     */
    void onAdLoaded();
}
