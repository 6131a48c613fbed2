/*
 * Receives the result of the details request and routes it into NewsDetailsPresenter. On success
 * it first restores the loaded layout, then stores the response and lets the presenter render it.
 * Failure, a server message and a timeout each hide the related-news heading and report to the
 * user in a different way.
 */
package app.news.ui;

import android.view.View;

import app.news3.NewsResponse;

import news.activity.NewsDetailsActivity;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * API callback for loading news details.
 */
class NewsDetailsCallback extends ApiCallback<NewsResponse> {
    final NewsDetailsPresenter presenter;

    NewsDetailsCallback(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        // This runs before the response is stored. It sets hasMore to true, and handleResponse may
        // then turn it off again for a short or failed page.
        presenter.onDetailsLoaded();

        presenter.response = (NewsResponse) data;
        presenter.handleResponse();
    }

    @Override
    protected void onFailure(ApiError apiError) {
        // Re-enables paging after a failure and takes a scroll page back, so the next scroll to the
        // bottom asks for the failed page again.
        presenter.hasMore = true;
        if (presenter.page > 1) {
            presenter.page--;
        }
        presenter.binding.bottomProgressView.setVisibility(View.GONE);
        presenter.binding.tvRelatedNews.setVisibility(View.GONE);
        AppUtils.logDebug("GetDetailsNews Response", "Get Details News response fail");
        // The error message comes from the ApiError and is shown through the presenter's
        // MessageHost.
        presenter.view.showMessage(apiError.getErrorMessage());

    }

    @Override
    protected void onMessage(String message) {
        // A server message only hides the heading and shows a long toast. Loaded content and
        // paging state are left as they are.
        presenter.binding.tvRelatedNews.setVisibility(View.GONE);
        AppUtils.showLongToast(presenter.view.getContext(), message);
    }

    @Override
    protected void onTimeout() {
        presenter.binding.tvRelatedNews.setVisibility(View.GONE);
        // A timeout opens the access-token screen, which requires the view to be a
        // NewsDetailsActivity.
        AppUtils.startAccessTokenActivity((NewsDetailsActivity) presenter.view);
    }
}
