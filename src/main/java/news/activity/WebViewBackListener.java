/*
 * Holds the web view screen and finishes it on any click of the view it is set on.
 */
package news.activity;

import android.view.View;

/**
 * Closes the web view screen on header back click.
 */
class WebViewBackListener implements View.OnClickListener {
    final NewsDetailsWebView activity;

    WebViewBackListener(NewsDetailsWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
