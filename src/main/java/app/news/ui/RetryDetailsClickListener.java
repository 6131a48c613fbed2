/*
 * Retries the details load from the offline panel. When the network is back it calls loadContent
 * and hides the panel; otherwise it leaves the panel visible.
 */
package app.news.ui;

import android.view.View;

import news.activity.NewsDetailsActivity;

/**
 * Retries details loading from the offline panel.
 */
class RetryDetailsClickListener implements View.OnClickListener {
    final NewsDetailsPresenter presenter;

    RetryDetailsClickListener(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (((NewsDetailsActivity) presenter.view).isNetworkAvailable()) {
            // loadContent uses the presenter's current page, so a retry requests the same page
            // that was shown as offline.
            presenter.loadContent();
            presenter.binding.errorContainer.setVisibility(View.GONE);
        } else {
            presenter.binding.errorContainer.setVisibility(View.VISIBLE);
        }
    }
}
