/*
 * Reads host.items at the position captured at construction and passes that entry's link as the
 * first onHoroscopeClick argument.
 */
package app.news2;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final int position;
    BannerItemClickListener(LockScreenAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Logs the ad link of the tapped item.
        host.itemListener.onHoroscopeClick(host.items.get(position).getLink(),"","");
    }
}
