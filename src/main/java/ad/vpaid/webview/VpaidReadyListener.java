/*
 * Reports the creative view for the owning VpaidWebView's linear when EventBridge signals
 * AdVideoStart; all other events pass straight to the given handler.
 */
package ad.vpaid.webview;

import app.vast.events.VastEventHandler;

@SuppressWarnings("WeakerAccess")
final class VpaidReadyListener extends DelegatingListener {

    final VpaidWebView webView;

    VpaidReadyListener(VpaidWebView webView, VastEventHandler listener) {
        super(listener);
        this.webView = webView;
    }

    @Override
    public final void onReady() {
        trackCreativeView(webView.linear);
    }
}
