/*
 * Opens a new news details screen for the tapped related item and closes the current one.
 */
package news.adapter;

import android.content.Intent;
import android.view.View;

import news.activity.NewsDetailsActivity;

class ListClickListener implements View.OnClickListener {
    final int position;
    final NewsListAdapter adapter;

    ListClickListener(NewsListAdapter newsListAdapter, int i) {
        adapter = newsListAdapter;
        position = i;
    }

    public void onClick(View v) {
        // The item is looked up by the position captured at bind time. The context must be a
        // NewsDetailsActivity, because it is cast and finished right after the start.
        adapter.context.startActivity(new Intent(adapter.context, NewsDetailsActivity.class)
                .putExtra("uuid", adapter.items.get(position).getUuid())
                .putExtra("share_news_link", adapter.items.get(position).getUrl()));
        ((NewsDetailsActivity) adapter.context).finish();
    }
}
