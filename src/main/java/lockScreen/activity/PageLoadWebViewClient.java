/*
 * Loads every requested URL into the same web view and returns true, so no link is handed to
 * another app.
 */
package lockScreen.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link of the ad page inside the lock screen's web view.
 */
class PageLoadWebViewClient extends WebViewClient {

    final LockScreenPassActivity activity;

    PageLoadWebViewClient(LockScreenPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
