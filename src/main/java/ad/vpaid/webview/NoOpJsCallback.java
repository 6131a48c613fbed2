/*
 * Result callback that discards the script result; evaluate uses it so a script still passes
 * through the queue and completes without anyone reading its value.
 */
package ad.vpaid.webview;

import android.webkit.ValueCallback;

@SuppressWarnings("WeakerAccess")
final class NoOpJsCallback implements ValueCallback<String> {

    final JsBridgeClient owner;

    /**
     * Initializes a new {@link NoOpJsCallback}.
     */
    NoOpJsCallback(JsBridgeClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(String value) {
        // ignore results
    }
}
