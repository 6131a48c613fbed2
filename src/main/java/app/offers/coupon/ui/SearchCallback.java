/*
 * Shows the answer to a coupon text search from SearchPresenter.search in the search list, or
 * shows the empty state when nothing matches. Only the callback stored as presenter.latest acts on
 * its answer, so answers that arrive out of order cannot show the results of an older query.
 */
package app.offers.coupon.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import fenriTia.response.SearchResponse.SearchResponse;

import app.offers.adapters.SearchAdapter;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class SearchCallback extends ApiCallback<SearchResponse> {
    final SearchPresenter presenter;

    SearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.context);
    }

    @Override
    protected void onResponse(Object object, String requestTag) {
        // The answer to a search that a newer one replaced is dropped.
        if (presenter.latest != this) {
            return;
        }
        presenter.binding.searchProgress.setVisibility(View.GONE);
        SearchResponse storeCollection = (SearchResponse) object;
        // A status of 1 counts as success; any other status shows the empty state, as an empty
        // collection does.
        if (storeCollection.getResponseStatus() == 1) {
            // Results were cleared in search, so this holds only the latest response.
            presenter.results.addAll(storeCollection.getResponseCollection());
            if (presenter.results.size() > 0) {
                presenter.binding.noDataFound.setVisibility(View.GONE);
                presenter.binding.searchRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built over presenter.results on every answer instead of
                // updating the previous one.
                presenter.adapter = new SearchAdapter(presenter.results, presenter.itemListener);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false);
                presenter.binding.searchRecyclerView.setLayoutManager(mLayoutManager);
                presenter.binding.searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
                presenter.binding.searchRecyclerView.setAdapter(presenter.adapter);
            } else {
                presenter.showEmptyState();
            }
        } else {
            presenter.showEmptyState();
        }
    }

    /**
     * Messages and errors change nothing, so the progress indicator stays visible and the list
     * keeps its previous state.
     */
    @Override
    protected void onMessage(String message) {

    }

    @Override
    protected void onError(ApiError error) {

    }
}
