/*
 * On tap it only calls host.openAccessToken and sends nothing to host.itemListener.
 */
package app.news2;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    RefreshClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openAccessToken();
    }
}
