package mainActivity.home.activity;

import android.text.TextUtils;
import android.view.View;

import utils.AppUtils;
import utils.Prefs;

/**
 * Once online, swaps the retry screen for the WebView and loads the task page that onCreate could
 * not.
 */
class RetryClickListener implements View.OnClickListener {
    final HeloActivity activity;

    RetryClickListener(HeloActivity heloActivity) {
        this.activity = heloActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable() && !TextUtils.isEmpty(activity.url)) {
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            // Same page as onCreate loads: lid is 1 for language "0", else 0.
            activity.webView.loadUrl(activity.url + "?Id=" + AppUtils.getUserIdEncoded(activity) + "&lid="
                    + (Prefs.getString(activity, Prefs.LANGUAGE).equals("0") ? 1 : 0));
        }
    }
}
