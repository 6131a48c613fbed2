/*
 * Keeps navigation inside the ad's WebView: any URL other than about:blank is loaded again in the
 * same view, and returning false also lets the WebView handle the request itself.
 */
package ad.vpaid.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressWarnings("WeakerAccess")
final class UrlLoadingClient extends WebViewClient {

    final AdWebController controller;

    UrlLoadingClient(AdWebController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.equals("about:blank")) {
            view.loadUrl(url);
        }

        return false;
    }
}
