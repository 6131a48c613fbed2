/*
 * Receives the paused position in milliseconds and stores it as the VpaidWebView's resumePosition,
 * which onResume and onSaveInstanceState later read.
 */
package ad.vpaid.webview;

import android.webkit.ValueCallback;

@SuppressWarnings("WeakerAccess")
final class PositionCallback implements ValueCallback<Integer> {

    final VpaidWebView owner;

    PositionCallback(VpaidWebView owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Integer value) {
        new StringBuilder("pauseAd at position: ").append(value);
        owner.resumePosition = value;
    }
}
