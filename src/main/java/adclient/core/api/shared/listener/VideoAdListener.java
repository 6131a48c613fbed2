/*
 * Callback contract a video ad player uses to report its progress through one ad: start of
 * playback, the quartile marks, and then completion, skip, click or an error with its message.
 */
package adclient.core.api.shared.listener;

/**
 * Events of a video ad: loaded (playback started), impression, quartiles, completed, skipped,
 * clicked, error.
 */
public interface VideoAdListener {

    void onAdLoaded();

    void onAdImpression();

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void onAdCompleted();

    void onAdSkipped();

    void onAdClicked();

    void onAdError(String message);
}
