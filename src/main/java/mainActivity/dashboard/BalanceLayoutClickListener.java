/*
 * Forwards a tap on the balance card to the host's onNewsSecondClick callback, which decides what
 * opens.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the balance history from the balance card.
 */
class BalanceLayoutClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    BalanceLayoutClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callbacks.onNewsSecondClick();
    }
}
