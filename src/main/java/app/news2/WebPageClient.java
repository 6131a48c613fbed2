/*
 * Intercepts every link the WebView tries to follow. The URL goes to host.itemListener, and
 * returning true stops the WebView from loading it itself.
 */
package app.news2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final LockScreenAdapter host;
    WebPageClient(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url){
        host.itemListener.onHoroscopeClick(url,"","");
        return true;
    }
}
