/*
 * Runs the coupon text search. The constructor attaches a SearchTextWatcher to the search field,
 * and search sends one request for the first page of ten results. Each request gets its own
 * SearchCallback stored in latest, and that callback checks it so that only the newest answer
 * fills results. The callback reads context, binding, results and itemListener directly from this
 * presenter.
 */
package app.offers.coupon.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fenriTia.response.SearchResponse.ResponseCollection;

import add_more.Login.binding.SearchBinding;

import app.offers.adapters.SearchAdapter;

import coupons.view.CouponSearchView.SearchRequestBody;

import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class SearchPresenter {
    Context context;
    SearchBinding binding;
    SearchAdapter.SearchSelectListener itemListener;
    List<ResponseCollection> results = new ArrayList<>();
    SearchAdapter adapter;
    /**
     * Replaced on every search, so a callback that no longer matches drops its answer.
     */
    SearchCallback latest;

    public SearchPresenter(Context activity, SearchBinding binding, SearchAdapter.SearchSelectListener listener) {
        context = activity;
        this.binding = binding;
        itemListener = listener;
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    public void search(String query) {
        // Clearing before the request drops old results at once; only the latest search's
        // response fills the list.
        results.clear();
        binding.searchProgress.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(context).create(AuthApiHelper.class);
        SearchRequestBody requestBody = new SearchRequestBody();
        requestBody.setCurrentPage("1");
        requestBody.setRecordsPerPage("10");
        requestBody.setSearch(query);
        String accessToken = Prefs.getPref(context, Prefs.AUTH_TOKEN_KEY);
        // Assigned before enqueue so the callback is already the latest when its answer arrives.
        latest = new SearchCallback(this);
        apiHelper.GetCouponTextSearchList(requestBody, accessToken, "application/json", Prefs.getPref(context, Prefs.LANGUAGE_KEY)).enqueue(latest);
    }

    /**
     * Shown for a non-success status or an empty result.
     */
    final void showEmptyState() {
        binding.noDataFound.setVisibility(View.VISIBLE);
        binding.searchRecyclerView.setVisibility(View.GONE);
    }
}
