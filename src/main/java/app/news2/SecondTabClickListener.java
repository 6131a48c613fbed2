/*
 * Tells host.itemListener that the second tab was chosen by calling onPositionClick with 2.
 */
package app.news2;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    SecondTabClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.itemListener.onPositionClick(2);
    }
}
