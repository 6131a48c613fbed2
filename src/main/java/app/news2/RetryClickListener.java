/*
 * Opens usage access settings through the host, then reports value 147 with an empty string to
 * host.itemListener.
 */
package app.news2;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    RetryClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openUsageAccessSettings();
        host.itemListener.onPositionValueClick(147, "");
    }
}
