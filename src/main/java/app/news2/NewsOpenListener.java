/*
 * Click handler that sends the adapter's item listener a horoscope click with three empty strings,
 * then starts NewsActivity from the adapter's context. The listener call comes before the activity
 * is launched.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import news.activity.NewsActivity;

class NewsOpenListener implements View.OnClickListener {
    final LockScreenAdapter activity;

    NewsOpenListener(LockScreenAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        String link = "";
        activity.itemListener.onHoroscopeClick(link, link, link);
        Intent i = new Intent(activity.context, NewsActivity.class);
        activity.context.startActivity(i);
    }
}
