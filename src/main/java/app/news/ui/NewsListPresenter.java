/*
 * Runs the featured news list screen. The constructor wires the back arrow and loads page 1.
 * loadPage either shows the offline panel with a retry for that page, or sends the request whose
 * callback fills newsList. The callback and the scroll listener read and change the package fields
 * page, hasMore, newsList and response directly. clear forwards to the adapter's cancelLoad once
 * an adapter exists.
 */
package app.news.ui;

import add_more.Login.binding.NewsBinding;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import news.adapter.NewsFeedAdapter;
import app.feature.ContentItem;
import app.feature.FeatureResponse;
import app.pagestate.PageNumber;

import news.activity.NewsActivity;

import utils.MessageHost;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates featured news loading, feed rendering, and pagination.
 */
public class NewsListPresenter {
    private NewsFeedAdapter adapter;
    FeatureResponse response;
    /**
     * Shared with the adapter. The callback appends each page to it.
     */
    List<ContentItem> newsList = new ArrayList<>();
    /**
     * Gate for loading more pages. It is false while a request is pending.
     */
    boolean hasMore = false;
    int page = 1;
    int scrollOffset = 0;
    NewsBinding binding;
    MessageHost view;

    /**
     * binding is stored before init runs, because init touches the header and starts a load.
     */
    public NewsListPresenter(MessageHost view, NewsBinding binding) {
        this.binding = binding;
        this.view = view;
        init();
    }

    /**
     * The first call builds the recycler view, the adapter and the scroll listener once. Later
     * calls only notify the adapter about appended items.
     */
    final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            binding.rcvNewsList.setLayoutManager(new LinearLayoutManager((NewsActivity) view));
            binding.rcvNewsList.setHasFixedSize(true);
            // Nested scrolling is off so that the outer scroll view, whose bottom the listener
            // detects, does the scrolling.
            binding.rcvNewsList.setNestedScrollingEnabled(false);
            binding.rcvNewsList.setItemAnimator(new DefaultItemAnimator());
            adapter = new NewsFeedAdapter((NewsActivity) view, newsList);
            binding.rcvNewsList.setAdapter(adapter);
            binding.nestedScrollViewNews.setOnScrollChangeListener(new NewsListScrollListener(this));
        }
    }

    private void init() {
        binding.newsHeader.backArrowImg.setOnClickListener(new BackClickListener(this));
        loadPage(page);
    }

    final void loadPage(int pageNumber) {
        // Cleared before the request, so repeated scroll events cannot fire more loads until the
        // callback enables paging again.
        hasMore = false;
        if (!((NewsActivity) view).isNetworkAvailable()) {
            binding.bottomProgressView.setVisibility(View.GONE);
            binding.errorContainer.setVisibility(View.VISIBLE);
            // The retry keeps pageNumber, so the same page is requested again.
            binding.noInternet.retryButton.setOnClickListener(new RetryClickListener(this, pageNumber));
        } else {
            AuthApiHelper authApHelper = ApiClient.getClient(view.getContext()).create(AuthApiHelper.class);
            PageNumber pageNumberApp = new PageNumber();
            pageNumberApp.setCurrentPage(pageNumber);
            authApHelper.getNewsResponse(pageNumberApp, "application/json").enqueue(new NewsListCallback(this));
        }
    }

    /**
     * Does nothing until a response has created the adapter.
     */
    public void clear() {
        if (adapter != null) {
            adapter.cancelLoad();
        }
    }
}
