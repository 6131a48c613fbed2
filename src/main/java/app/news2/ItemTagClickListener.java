/*
 * On tap, reads an Integer index from the view's tag and passes the uuid and url of that
 * NewsArticle in items to onTitleClick. A tag of any other type fails the cast.
 */
package app.news2;

import android.view.View;

import java.util.List;

import app.news.NewsArticle;

class ItemTagClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final List items;
    ItemTagClickListener(LockScreenAdapter host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        host.itemListener.onTitleClick(((NewsArticle) items.get((int) v.getTag())).getUuid(), ((NewsArticle) items.get((int) v.getTag())).getUrl());
    }
}
