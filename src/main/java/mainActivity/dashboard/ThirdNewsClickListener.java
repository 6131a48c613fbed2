/*
 * Handles a tap on the third news slot by reading the article at index 2 of the shared list and
 * passing its uuid and url to the adapter's item callback.
 */
package mainActivity.dashboard;

import android.view.View;

import java.util.List;

import app.news.NewsArticle;

/**
 * Opens the news article in slot 2 of the news card.
 */
class ThirdNewsClickListener implements View.OnClickListener {
    final DashboardAdapter parent;
    final List items;

    ThirdNewsClickListener(DashboardAdapter parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The raw list needs a cast to NewsArticle on each read; a list shorter than three entries
        // throws IndexOutOfBoundsException here.
        parent.itemCallback.onTitleClick(((NewsArticle) items.get(2)).getUuid(),
                ((NewsArticle) items.get(2)).getUrl());
    }
}
