package privacy;

import android.view.View;

/**
 * Swaps the retry screen for the WebView and loads the page once a network is present.
 */
class RetryClickListener implements View.OnClickListener {

	final Privacy activity;

	RetryClickListener(Privacy androidActivity) {
		this.activity = androidActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isNetworkAvailable()) {
			activity.noInternetLayout.setVisibility(View.GONE);
			activity.webView.setVisibility(View.VISIBLE);
			activity.webView.loadUrl(activity.url);
		}
	}
}
