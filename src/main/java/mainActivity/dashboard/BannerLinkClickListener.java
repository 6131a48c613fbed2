/*
 * Click handler that takes the first entry of its list as a news article and passes that article's
 * uuid and url to the adapter's item callback.
 */
package mainActivity.dashboard;

import android.view.View;

import java.util.List;

import app.news.NewsArticle;

class BannerLinkClickListener implements View.OnClickListener {
    final DashboardAdapter parent;
    final List items;

    BannerLinkClickListener(DashboardAdapter parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException, and a non-article
        // entry throws ClassCastException.
        parent.itemCallback.onTitleClick(((NewsArticle) items.get(0)).getUuid(),
                ((NewsArticle) items.get(0)).getUrl());
    }
}
