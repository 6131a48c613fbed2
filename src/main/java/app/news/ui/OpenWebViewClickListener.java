/*
 * Opens the web view activity for the current article when its image block is tapped, passing the
 * share link and the title taken from the loaded details.
 */
package app.news.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import news.activity.NewsDetailsActivity;
import news.activity.NewsDetailsWebView;

/**
 * Opens the news article web view from the image block.
 */
class OpenWebViewClickListener implements View.OnClickListener {
    final NewsDetailsPresenter presenter;

    OpenWebViewClickListener(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing when shareLink is null or empty. title may still be null if the details
        // have not loaded yet.
        if (!TextUtils.isEmpty(presenter.shareLink)) {
            ((NewsDetailsActivity) presenter.view).startActivity(new Intent((NewsDetailsActivity) presenter.view, NewsDetailsWebView.class)
                    .putExtra("share_news_link", presenter.shareLink).putExtra("NewsTitle", presenter.title));
        }
    }
}
