/*
 * Reports a banner tap to host.itemListener with value 22 and the link of the host.items entry at
 * the position fixed when this listener was made.
 */
package app.news2;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final int position;
    BannerClickListener(LockScreenAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        host.itemListener.onPositionValueClick(22, host.items.get(position).getLink());
    }
}
