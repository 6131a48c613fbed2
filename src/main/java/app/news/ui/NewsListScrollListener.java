package app.news.ui;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.application.onead.R;

import news.activity.NewsActivity;

/**
 * Loads more featured news when the user scrolls to the bottom.
 */
class NewsListScrollListener implements NestedScrollView.OnScrollChangeListener {
    final NewsListPresenter presenter;

    NewsListScrollListener(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires only when scrollY exactly equals content height minus viewport height, that is,
        // the very bottom.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            if (presenter.hasMore) {
                // The page is incremented before the network check. When offline it is rolled
                // back, so that page number is requested again on the next scroll.
                presenter.page++;
                presenter.binding.bottomProgressView.setVisibility(View.VISIBLE);
                if (((NewsActivity) presenter.view).isNetworkAvailable()) {
                    presenter.loadPage(presenter.page);
                } else {
                    presenter.page--;
                    presenter.binding.bottomProgressView.setVisibility(View.GONE);
                    presenter.view.showMessage(((NewsActivity) presenter.view).getResources().getString(R.string.check_internet));
                }
            }
        }
    }
}
