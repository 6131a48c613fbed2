package mainActivity.home.activity;

import android.view.View;

/**
 * Retry only swaps visibility when online; it does not reload, so a page that never loaded stays
 * blank.
 */
class RetryClickListener implements View.OnClickListener {
    final HeloActivity activity;

    RetryClickListener(HeloActivity heloActivity) {
        this.activity = heloActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
        }
    }
}
