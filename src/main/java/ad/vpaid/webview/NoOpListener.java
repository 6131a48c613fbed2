/*
 * Ad listener whose onCompanionStart does nothing; onDestroy installs it in place of the real
 * listener.
 */
package ad.vpaid.webview;

import ads.video.view.LinearAdView.AdEventListener;

@SuppressWarnings("WeakerAccess")
final class NoOpListener implements AdEventListener {

    final VpaidWebView owner;

    NoOpListener(VpaidWebView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompanionStart() {
    }
}
