/*
 * Ties the Privacy activity's shared progressDialog to page loading: each page start shows the
 * dialog and each page finish dismisses it, before the default WebViewClient handling runs.
 */
package privacy;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {

	final Privacy activity;

	ProgressWebViewClient(Privacy androidActivity) {
		this.activity = androidActivity;
	}

	@Override
	public void onPageFinished(WebView view, String urlLoading) {
		activity.progressDialog.dismiss();
		super.onPageFinished(view, urlLoading);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressDialog.show();
		super.onPageStarted(view, url, favicon);
	}
}
