/*
 * Toggles the Winner loading panel from WebView page events. The panel is shown when any page
 * starts loading and hidden when it finishes, so retries and followed links also show it.
 */
package aboutus;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

class WinnerWebClient extends WebViewClient {
    final Winner winner;

    WinnerWebClient(Winner winner) {
        this.winner = winner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        winner.loadingLayout.setVisibility(LinearLayout.GONE);
        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shows the panel first, then lets the default handling run.
        winner.loadingLayout.setVisibility(LinearLayout.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }
}
