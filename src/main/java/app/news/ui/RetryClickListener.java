/*
 * Retries loading a given featured news page from the offline panel, and keeps the panel visible
 * while the device is still offline.
 */
package app.news.ui;

import android.view.View;

import news.activity.NewsActivity;

/**
 * Retries the featured news load for the failed page.
 */
class RetryClickListener implements View.OnClickListener {
    final NewsListPresenter presenter;
    /**
     * The page number passed to loadPage on retry.
     */
    final int position;

    RetryClickListener(NewsListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (((NewsActivity) presenter.view).isNetworkAvailable()) {
            // loadPage checks the network again, and the panel is hidden after the request has
            // been sent.
            presenter.loadPage(position);
            presenter.binding.errorContainer.setVisibility(View.GONE);
        } else {
            presenter.binding.errorContainer.setVisibility(View.VISIBLE);
        }
    }
}
