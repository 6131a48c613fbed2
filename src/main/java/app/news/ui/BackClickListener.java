/*
 * Closes the news list screen when the header back arrow is tapped, by casting the presenter's
 * view to NewsActivity and finishing it.
 */
package app.news.ui;

import android.view.View;

import news.activity.NewsActivity;

/**
 * Finishes the activity on header back click.
 */
class BackClickListener implements View.OnClickListener {
    final NewsListPresenter presenter;

    BackClickListener(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ((NewsActivity) presenter.view).finish();
    }
}
