/*
 * Closes the news details screen when its header back arrow is tapped. The presenter's view must
 * be a NewsDetailsActivity, because it is cast before finish is called.
 */
package app.news.ui;

import android.view.View;

import news.activity.NewsDetailsActivity;

/**
 * Finishes the activity on header back click.
 */
class DetailsBackClickListener implements View.OnClickListener {
    final NewsDetailsPresenter presenter;

    DetailsBackClickListener(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ((NewsDetailsActivity) presenter.view).finish();
    }
}
