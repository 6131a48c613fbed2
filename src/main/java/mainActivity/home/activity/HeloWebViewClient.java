/*
 * Keeps page navigation inside the activity's WebView and drives its loading indicator, showing it
 * when a page starts and hiding it when the page finishes.
 */
package mainActivity.home.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import utils.AppUtils;

class HeloWebViewClient extends WebViewClient {

    final HeloActivity activity;

    HeloWebViewClient(HeloActivity heloActivity) {
        this.activity = heloActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Comparing from the constant side means a URL with no host, where getHost returns null,
        // goes to the else branch instead of throwing. Links to play.google.com are handed to any
        // app that can view them, and if none can, the link opens in the WebView.
        if ("play.google.com".equals(Uri.parse(url).getHost())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ((Activity) view.getContext()).startActivity(intent);
                return true;
            } catch (ActivityNotFoundException anfe) {
                view.loadUrl(url);
                return true;
            }
        } else {
            // Every path returns true because this method performs the load itself, not the
            // WebView's default handling.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadingLayout.setVisibility(View.GONE);
        AppUtils.logDebug("helo", "onPageFinished");
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        AppUtils.logDebug("helo", "onPageStarted");
        super.onPageStarted(view, url, favicon);

    }

}
