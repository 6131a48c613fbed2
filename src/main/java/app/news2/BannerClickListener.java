package app.news2;

import android.view.View;

import app.ads.AdData;

class BannerClickListener implements View.OnClickListener {
    final LockScreenAdapter host;
    final int position;
    BannerClickListener(LockScreenAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item at this position must be an AdData or the cast throws.
        host.itemListener.onPositionValueClick(22, ((AdData) host.items.get(position)).getLink());
    }
}
