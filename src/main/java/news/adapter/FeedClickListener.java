/*
 * Opens the news details screen when a feed row is tapped. It passes the item's uuid, link, main
 * image and title as intent extras, and starts the screen through the adapter's context.
 */
package news.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import news.activity.NewsDetailsActivity;
import app.feature.ContentItem;

class FeedClickListener implements View.OnClickListener {
    final ContentItem news;
    final NewsFeedAdapter adapter;

    FeedClickListener(NewsFeedAdapter newsFeedAdapter, ContentItem contentItem) {
        adapter = newsFeedAdapter;
        news = contentItem;
    }

    /**
     * The values are read from the item at tap time, not when the listener is built, so later
     * changes to the item are carried along.
     */
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", news.getUuid());
        bundle.putString("share_news_link", news.getUrl());
        bundle.putString("image", news.getMainImage());
        bundle.putString("title", news.getTitle());
        adapter.context.startActivity(new Intent(adapter.context, NewsDetailsActivity.class).putExtras(bundle));
    }
}
