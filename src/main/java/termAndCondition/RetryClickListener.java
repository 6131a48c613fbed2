package termAndCondition;

import android.view.View;

/**
 * Shows the web view again once a network connection is available
 */
class RetryClickListener implements View.OnClickListener {
    final TermandCondiion activity;

    RetryClickListener(TermandCondiion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.webView.loadUrl(activity.url);
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
        }
    }
}
