/*
 * Holds the game screen's details so that, whenever the web view reports a finished page, the
 * loading layout kept in those details is removed.
 */
package game;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the game's pages in the web view and hides the loading view once a page is shown.
 */
class WebViewHandler extends WebViewClient {
    final GameActivityDetails details;

    WebViewHandler(GameActivityDetails details) {
        this.details = details;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GONE rather than INVISIBLE, so the loading layout also stops taking up space in the
        // screen.
        details.loadingLayout.setVisibility(View.GONE);
    }
}
