/*
 * Handles a tap on the second news slot by reading the article at index 1 of the shared list and
 * passing its uuid and url to the adapter's item callback.
 */
package mainActivity.dashboard;

import android.view.View;

import java.util.List;

import app.news.NewsArticle;

/**
 * Opens the news article in slot 1 of the news card.
 */
class SecondNewsClickListener implements View.OnClickListener {
    final DashboardAdapter parent;
    final List items;

    SecondNewsClickListener(DashboardAdapter parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The list is raw, so each read casts to NewsArticle; a list shorter than two entries
        // throws IndexOutOfBoundsException here.
        parent.itemCallback.onTitleClick(((NewsArticle) items.get(1)).getUuid(),
                ((NewsArticle) items.get(1)).getUrl());
    }
}
