/*
 * Tells host.itemListener that the first tab was chosen by calling onPositionClick with 1.
 */
package app.news2;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    FirstTabClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.itemListener.onPositionClick(1);
    }
}
