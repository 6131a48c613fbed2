/*
 * Opens the details activity for the first item in the news list, passing its uuid, URL, main
 * image and title as extras.
 */
package app.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import news.activity.NewsActivity;
import news.activity.NewsDetailsActivity;

/**
 * Opens full details of the top featured news.
 */
class OpenDetailsClickListener implements View.OnClickListener {
    final NewsListCallback callback;

    OpenDetailsClickListener(NewsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Element 0 is read at click time. The callback attaches this listener only after
        // appending at least one item whose uuid is not empty.
        bundle.putString("uuid", callback.presenter.newsList.get(0).getUuid());
        // The item URL is passed under the share_news_link key.
        bundle.putString("share_news_link", callback.presenter.newsList.get(0).getUrl());
        bundle.putString("image", callback.presenter.newsList.get(0).getMainImage());
        bundle.putString("title", callback.presenter.newsList.get(0).getTitle());
        ((NewsActivity) callback.presenter.view).
                startActivity(new Intent((NewsActivity) callback.presenter.view, NewsDetailsActivity.class).putExtras(bundle));
    }
}
