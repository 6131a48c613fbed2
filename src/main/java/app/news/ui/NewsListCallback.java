/*
 * Handles the result of the featured news request for NewsListPresenter. On success it reveals the
 * list and decides whether more pages exist. It then appends the returned items to the shared news
 * list, fills the top banner from the first item and refreshes the adapter. Failure rolls the page
 * back and reports the error. Server messages become a toast, and a timeout opens the access-token
 * screen.
 */
package app.news.ui;

import android.text.TextUtils;
import android.view.View;

import app.feature.FeatureResponse;

import com.application.onead.R;
import com.squareup.picasso.Picasso;

import news.activity.NewsActivity;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * API callback for the news feature list.
 */
class NewsListCallback extends ApiCallback<FeatureResponse> {
    final NewsListPresenter presenter;

    NewsListCallback(NewsListPresenter presenter) {this.presenter = presenter;}

    @Override
    protected void onSuccess(Object data, String message) {
        // Paging is enabled first. It is turned off below when the page is short or the status is
        // not success.
        presenter.hasMore = true;
        presenter.binding.errorContainer.setVisibility(View.GONE);
        presenter.binding.newsShimmer.shimmerLayout.stopShimmer();
        presenter.binding.newsShimmer.shimmerLayout.setVisibility(View.GONE);
        presenter.binding.shimmerNewsItem.shimmerLayout.setVisibility(View.GONE);
        presenter.binding.rcvNewsList.setVisibility(View.VISIBLE);
        presenter.binding.llImageWithTitle.setVisibility(View.VISIBLE);
        presenter.response = (FeatureResponse) data;
        // Status 1 is treated as success.
        if (presenter.response.getResponseStatus() == 1) {
            // A page with fewer than 10 items, or with no collection at all, is taken as the last
            // one. For example, 7 items stops paging and 10 keeps it on.
            if (presenter.response != null && (presenter.response.getResponseCollection() == null
                    || presenter.response.getResponseCollection().size() < 10)) {
                presenter.hasMore = false;
                presenter.binding.bottomProgressView.setVisibility(View.GONE);
            }
            // The scroll offset is reset after each successful page.
            presenter.scrollOffset = 0;
            if (presenter.response.getResponseCollection() != null && presenter.response.getResponseCollection().size() > 0) {
                // Items are appended, so newsList holds every page loaded so far, and the adapter
                // shares this same list.
                presenter.newsList.addAll(presenter.response.getResponseCollection());
                // The banner always shows element 0, which stays the first page's first item once
                // later pages are appended.
                Picasso.with((NewsActivity) presenter.view).load(presenter.newsList.get(0).getMainImage())
                        .placeholder(R.drawable.placeholder_news)
                        .into(presenter.binding.ivNewsImage);
                presenter.binding.tvNewsTitle.setText(presenter.newsList.get(0).getTitle());
                // The banner becomes clickable only when the top item has a uuid, since the
                // details request is keyed by a uuid.
                if (!TextUtils.isEmpty(presenter.newsList.get(0).getUuid())) {
                    presenter.binding.llImageWithTitle.setOnClickListener(new OpenDetailsClickListener(this));
                }
                presenter.binding.bottomProgressView.setVisibility(View.GONE);
            }
            // refreshList runs even when the page was empty, so the first response always creates
            // the adapter.
            presenter.refreshList();
        } else {
            // A non-success status stops paging but keeps the items already loaded.
            presenter.hasMore = false;
            presenter.binding.bottomProgressView.setVisibility(View.GONE);
        }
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
        AppUtils.logDebug("GetNews Response", "Get News response fail");
        presenter.view.showMessage(apiError.getErrorMessage());

    }

    @Override
    protected void onMessage(String message) {
        AppUtils.showLongToast(presenter.view.getContext(), message);
    }

    @Override
    protected void onTimeout() {
        // The timeout path requires the view to be a NewsActivity.
        AppUtils.startAccessTokenActivity((NewsActivity) presenter.view);
    }
}
