/*
 * Debounces taps on the details share icon and passes each accepted tap to the presenter, which
 * opens the share chooser.
 */
package app.news.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Shares the selected news item after debounce check.
 */
class DetailsShareClickListener implements View.OnClickListener {
    final NewsDetailsPresenter presenter;

    DetailsShareClickListener(NewsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Taps within 1000 ms of the last accepted tap are dropped. For example, a tap at 5400 ms
        // after one accepted at 5000 ms is ignored.
        if (SystemClock.elapsedRealtime() - presenter.lastClickTime < 1000L) {
            return;
        }
        // Only accepted taps reset the timer, so a burst of rapid taps cannot keep pushing the
        // window forward.
        presenter.lastClickTime = SystemClock.elapsedRealtime();
        presenter.share();
    }
}
