/*
 * Shows the terms screen's loading overlay from the start of each page load until that page
 * finishes. It then defers to the default WebViewClient behaviour.
 */
package termAndCondition;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoadingWebViewClient extends WebViewClient {
    final TermandCondiion activity;

    LoadingWebViewClient(TermandCondiion activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hidden before the base call, so the overlay goes away on every finished page, including
        // ones loaded by the retry button.
        activity.loadingLayout.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }
}
