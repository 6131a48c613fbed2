/*
 * Drives the article details screen. On construction it reads the saved language, wires the header
 * and image listeners, and starts the first load. Every load goes through loadContent, which
 * either shows the offline panel or sends a paged request; its callback then calls onDetailsLoaded
 * and handleResponse. handleResponse decides whether more related pages exist, fills the article
 * fields and appends related items for the list adapter, or falls back to the title and image
 * passed in. Paging state (page, hasMore) and the share debounce time are package fields that the
 * listeners and the callback read and change directly.
 */
package app.news.ui;

import add_more.Login.binding.NewsDetailsBinding;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import news.adapter.NewsListAdapter;
import app.news3.NewsArticle;
import app.news3.NewsItem;
import app.news3.NewsResponse;

import com.application.onead.R;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import news.activity.NewsDetailsActivity;

import utils.AppUtils;
import utils.MessageHost;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Loads article details, related news, offline state, and share actions.
 */
public class NewsDetailsPresenter {
    /**
     * Latest response. The callback sets it just before handleResponse reads it.
     */
    NewsResponse response;
    /**
     * Image shown when the server reports a status other than success.
     */
    private final String fallbackImage;
    /**
     * Header title shown when the server reports a status other than success.
     */
    private final String fallbackTitle;
    /**
     * Backing list for the related-news adapter. Items from each page are appended and never
     * cleared.
     */
    private List<NewsItem> relatedNews = new ArrayList<>();
    /**
     * Details from every loaded page are appended, so index 0 keeps the first page's article.
     */
    private List<NewsArticle> newsDetailsList = new ArrayList<>();
    /**
     * Elapsed-realtime milliseconds of the last accepted share tap. The starting value of 0 lets
     * the first tap through.
     */
    long lastClickTime = 0;
    String title;
    /**
     * Used both as the shared text and as the web view link. When it is empty, the image block
     * does nothing.
     */
    String shareLink;
    String newsUuid;
    /**
     * True only while another related page may be requested. Each load start clears it, and the
     * callback sets it again.
     */
    boolean hasMore = false;
    /**
     * Page number sent with the next request. The scroll listener raises it, and a failure lowers
     * it again.
     */
    int page = 1;
    /**
     * Trimmed content of the language file. It stays empty if the file cannot be read.
     */
    private String language = "";
    NewsDetailsBinding binding;
    MessageHost view;
    private NewsListAdapter adapter;


    /**
     * loadLanguage runs before setupListeners, which starts the first load, so the language is
     * known before any response is rendered.
     */
    public NewsDetailsPresenter(MessageHost view, NewsDetailsBinding binding, String newsUuid, String shareLink,
                                String fallbackImage, String fallbackTitle) {
        this.view = view;
        this.binding = binding;
        this.newsUuid = newsUuid;
        this.shareLink = shareLink;
        this.fallbackImage = fallbackImage;
        this.fallbackTitle = fallbackTitle;
        loadLanguage();
        setupListeners();
    }

    private void populateDetails() {
        // Related items are appended rather than replaced, so the list grows across pages. The
        // bottom spinner is hidden once items arrive.
        if (response != null && response.getResponse().getRelatedNewsList() != null && !response.getResponse().getRelatedNewsList().isEmpty()) {
            relatedNews.addAll(response.getResponse().getRelatedNewsList());
            binding.tvRelatedNews.setVisibility(View.VISIBLE);
            binding.bottomProgressView.setVisibility(View.GONE);
        } else {
            binding.tvRelatedNews.setVisibility(View.GONE);
        }
        if (response != null && response.getResponse().getNewsDetailsList() != null && !response.getResponse().getNewsDetailsList().isEmpty()) {
            // Index 0 is read only when the details list is present and not empty.
            newsDetailsList.addAll(response.getResponse().getNewsDetailsList());
            // the article image is taken from the author field
            Picasso.with((NewsDetailsActivity) view).load(newsDetailsList.get(0).getAuthor())
                    .placeholder(R.drawable.placeholder_news)
                    .into(binding.ivNewsImage);
            title = TextUtils.isEmpty(newsDetailsList.get(0).getTitle()) ? "" : newsDetailsList.get(0).getTitle();
            binding.newsHeader.headerText.setText(title);
            binding.tvNewsTitle.setText(newsDetailsList.get(0).getTitle());
            // Newlines become double breaks so that paragraphs survive the HTML parse. For
            // example, "a\nb" becomes "a<br><br>b".
            String description = "";
            if (!TextUtils.isEmpty(newsDetailsList.get(0).getText())) {
                description = newsDetailsList.get(0).getText().replaceAll("\n", "<br><br>");
            }
            // For Hindi, the text is passed through unescapeUnicode before HTML parsing.
            if (language.equalsIgnoreCase("hi")) {
                description = AppUtils.unescapeUnicode(description);
            }
            // API 24 and later use the fromHtml overload that takes a mode flag. Older releases
            // only offer the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvNewsDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvNewsDescription.setText(Html.fromHtml(description));
            }
        }
    }

    private void showOffline() {
        binding.bottomProgressView.setVisibility(View.GONE);
        binding.errorContainer.setVisibility(View.VISIBLE);
        // A new retry listener is set on each offline display and replaces any earlier one.
        binding.noInternet.retryButton.setOnClickListener(new RetryDetailsClickListener(this));
    }

    private void loadDetails() {
        // A new API helper is built on every call. The request body carries the current page and
        // the article uuid.
        AuthApiHelper authApHelper = ApiClient.getClient(view.getContext()).create(AuthApiHelper.class);
        app.pagestate.PageState pageState = new app.pagestate.PageState();
        pageState.setCurrentPage(page);
        pageState.setUuid(newsUuid);
        // The call is asynchronous, and its outcome arrives in NewsDetailsCallback.
        authApHelper.getNewsDetailsResponse(pageState, "application/json").enqueue(new NewsDetailsCallback(this));
    }

    private void setupListeners() {
        binding.newsHeader.backArrowImg.setOnClickListener(new DetailsBackClickListener(this));
        binding.newsHeader.shareIcon.setVisibility(View.VISIBLE);
        binding.newsHeader.shareIcon.setOnClickListener(new DetailsShareClickListener(this));
        binding.llImage.setOnClickListener(new OpenWebViewClickListener(this));
        // The first request starts only after all listeners are in place.
        loadContent();
    }

    private void loadLanguage() {
        // Reads the whole file, joining its lines without separators, and stores the trimmed
        // result in language.
        File languageFile = new File("data/data/com.application.onead/responsecode/language.text");
        StringBuilder text = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(languageFile));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                text.append(line);
            }
            language = text.toString().trim();
        } catch (IOException e) {
            AppUtils.logDebug("***", e.getMessage());
        } finally {
            // The reader is closed in finally, even when reading fails partway through.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    AppUtils.logDebug("***", e.getMessage());
                }
            }
        }
    }

    private void setupRelatedList() {
        // The adapter shares relatedNews, so later pages only need a refresh. The first call sets
        // up the layout manager and the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            binding.rcvNewsDetailsList.setLayoutManager(new LinearLayoutManager((NewsDetailsActivity) view));
            binding.rcvNewsDetailsList.setHasFixedSize(true);
            binding.rcvNewsDetailsList.setItemAnimator(new DefaultItemAnimator());
            // Nested scrolling is turned off so that the outer NestedScrollView does the
            // scrolling, since that is the view the scroll listener watches.
            binding.rcvNewsDetailsList.setNestedScrollingEnabled(false);
            adapter = new NewsListAdapter((NewsDetailsActivity) view, relatedNews);
            binding.rcvNewsDetailsList.setAdapter(adapter);
        }
        // The scroll listener is attached again on every call, replacing the previous one.
        binding.nestedScrollViewNewsDetails.setOnScrollChangeListener(new NewsDetailsScrollListener(this));
    }

    /**
     * Sends shareLink as plain text with a fixed subject through a system chooser.
     */
    final void share() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Newsly");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        ((NewsDetailsActivity) view).startActivity(Intent.createChooser(sharingIntent, "Share News"));
    }

    /**
     * Swaps the shimmer placeholders for the real content and enables paging. The callback calls
     * it before the response is handled.
     */
    final void onDetailsLoaded() {
        hasMore = true;
        binding.errorContainer.setVisibility(View.GONE);
        binding.newsShimmer.shimmerLayout.stopShimmer();
        binding.newsShimmer.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerNewsItem.shimmerLayout.setVisibility(View.GONE);
        binding.newsShimmer.descriptionPlaceholder.setVisibility(View.GONE);
        binding.rcvNewsDetailsList.setVisibility(View.VISIBLE);
        binding.headerContainer.setVisibility(View.VISIBLE);
    }

    final void handleResponse() {
        // Status 1 counts as success. Any other status shows the fallback title and image.
        if (response != null && response.getResponseStatus() == 1) {
            binding.tvRelatedNews.setVisibility(View.VISIBLE);
            // Fewer than 10 related items marks the last page. A missing related list also marks
            // the last page.
            if (response != null && (response.getResponse().getRelatedNewsList() == null || response.getResponse().getRelatedNewsList().size() < 10)) {
                hasMore = false;
                binding.bottomProgressView.setVisibility(View.GONE);
            }
            // Article fields are filled before the related list is created or refreshed.
            populateDetails();
            setupRelatedList();
        } else {
            // Paging stops, and the server's response message is shown.
            hasMore = false;
            binding.tvRelatedNews.setVisibility(View.GONE);
            binding.bottomProgressView.setVisibility(View.GONE);
            binding.newsHeader.headerText.setText(fallbackTitle);
            view.showMessage(response.getResponseMessage());
            try {
                Picasso.with((NewsDetailsActivity) view).load(fallbackImage)
                        .placeholder(R.drawable.placeholder_news)
                        .into(binding.ivNewsImage);
            } catch (Exception e) {
                // Exceptions from starting the fallback image load are only logged, so the
                // fallback title and the message stay on screen.
                AppUtils.logDebug("***", e.getMessage());
            }
        }
    }

    /**
     * hasMore is cleared first, so scroll events cannot start a second request while this one is
     * pending or the device is offline.
     */
    final void loadContent() {
        hasMore = false;
        if (!((NewsDetailsActivity) view).isNetworkAvailable()) {
            showOffline();
        } else {
            loadDetails();
        }
    }
}
