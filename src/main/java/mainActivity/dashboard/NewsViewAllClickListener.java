/*
 * Forwards a tap on the news card's view-all link to the host's onShoppingClick callback.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the news list from the news card.
 */
class NewsViewAllClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    NewsViewAllClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.onShoppingClick();
    }
}
