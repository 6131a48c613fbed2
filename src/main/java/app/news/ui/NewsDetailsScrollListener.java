/*
 * Watches the details scroll view and, when it reaches the bottom and paging is enabled, asks the
 * presenter for the next related page.
 */
package app.news.ui;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.application.onead.R;

import news.activity.NewsDetailsActivity;

/**
 * Loads more details content when the scroll reaches the end.
 */
class NewsDetailsScrollListener implements NestedScrollView.OnScrollChangeListener {
    final NewsDetailsPresenter presenter;

    NewsDetailsScrollListener(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the child height minus the viewport height.
        // For example, with a child of 3000 and a view of 1800, it triggers at exactly scrollY
        // 1200.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // hasMore is false while a request is pending, so resting at the bottom does not
            // repeat the load.
            if (presenter.hasMore) {
                // The page is bumped before the network check and is restored when offline.
                presenter.page++;
                presenter.binding.bottomProgressView.setVisibility(View.VISIBLE);
                if (((NewsDetailsActivity) presenter.view).isNetworkAvailable()) {
                    // loadContent checks the network again and sends the request for the raised
                    // page.
                    presenter.loadContent();
                } else {
                    presenter.page--;
                    presenter.binding.bottomProgressView.setVisibility(View.GONE);
                    presenter.view.showMessage(((NewsDetailsActivity) presenter.view).getResources().getString(R.string.check_internet));
                }
            }
        }
    }
}
