package privacy;

import android.view.View;

/**
 * Swaps the retry screen for the WebView once a network is present.
 */
class RetryClickListener implements View.OnClickListener {

	final Privacy activity;

	RetryClickListener(Privacy androidActivity) {
		this.activity = androidActivity;
	}

	@Override
	public void onClick(View v) {
		// Only the views are switched; no page load is started here.
		if (activity.isNetworkAvailable()) {
			activity.noInternetLayout.setVisibility(View.GONE);
			activity.webView.setVisibility(View.VISIBLE);
		}
	}
}
