/*
 * Runs the script held in the JsBridgeClient's currentScript by loading it as a javascript: URL;
 * drainQueue posts it to the view's thread after claiming that script.
 */
package ad.vpaid.webview;

import android.util.Pair;
import android.webkit.WebView;

@SuppressWarnings("WeakerAccess")
final class JsExecuteTask implements Runnable {

    final JsBridgeClient owner;

    JsExecuteTask(JsBridgeClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WebView wv = owner.webView.get();
        // destroy may have cleared the view between the post and this run.
        if (wv == null) return;

        new StringBuilder("execute: ").append(owner.currentScript.get().first);
        wv.loadUrl(owner.currentScript.get().first);
    }
}
